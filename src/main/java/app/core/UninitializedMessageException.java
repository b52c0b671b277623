package app.core;

public class UninitializedMessageException extends RuntimeException {
}
