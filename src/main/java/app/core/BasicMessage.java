package app.core;

public class BasicMessage {
}
