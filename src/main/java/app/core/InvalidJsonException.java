package app.core;

public class InvalidJsonException extends RuntimeException {
}
