package app.core;

public class CompositionException extends RuntimeException {
}
