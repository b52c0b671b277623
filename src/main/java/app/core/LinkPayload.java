package app.core;

public class LinkPayload {
}
