package app.core;

public class UninitializedException extends RuntimeException {
}
