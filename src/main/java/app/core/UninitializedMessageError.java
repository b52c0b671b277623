package app.core;

public class UninitializedMessageError extends RuntimeException {
}
