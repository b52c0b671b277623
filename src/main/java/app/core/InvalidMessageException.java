package app.core;

public class InvalidMessageException extends RuntimeException {
}
