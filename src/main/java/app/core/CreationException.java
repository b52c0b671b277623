package app.core;

/**
 * Unchecked and with no constructor of its own, so it carries no message or cause.
 */
public class CreationException extends RuntimeException {
}
