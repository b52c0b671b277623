package app.core;

public class MissingFieldException extends RuntimeException {
}
