package app.core;

public class WrappedSyntaxException extends RuntimeException {
}
