package app.core;

public class SubMessage {
}
