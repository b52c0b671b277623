package app.core;

public class WrappedIoException extends RuntimeException {
}
