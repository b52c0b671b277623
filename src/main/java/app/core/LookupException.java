package app.core;

/**
 * Unchecked, so callers need not declare it.
 */
public class LookupException extends RuntimeException {
}
