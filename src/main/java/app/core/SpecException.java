package app.core;

public class SpecException extends RuntimeException {
}
