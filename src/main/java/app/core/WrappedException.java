package app.core;

public class WrappedException extends RuntimeException {
}
