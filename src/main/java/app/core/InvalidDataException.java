package app.core;

public class InvalidDataException extends RuntimeException {
}
