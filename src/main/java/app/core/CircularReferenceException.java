package app.core;

public class CircularReferenceException extends RuntimeException {
}
