package app.core;

public class ValidationException extends RuntimeException {
}
