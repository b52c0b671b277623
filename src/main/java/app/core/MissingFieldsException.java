package app.core;

public class MissingFieldsException extends RuntimeException {
}
