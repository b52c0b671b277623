package app.core;

public class InvalidStateException extends RuntimeException {
}
