package app.core;

public class MessageParseException extends RuntimeException {
}
