package app.core;

public class InvalidEnumException extends RuntimeException {
}
