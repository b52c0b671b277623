package app.core;

/**
 * Unchecked, and it carries no message or cause of its own.
 */
public class SpecOperationException extends RuntimeException {
}
