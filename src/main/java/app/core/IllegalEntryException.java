package app.core;

/**
 * It is unchecked, so callers need not declare or catch it.
 */
public class IllegalEntryException extends RuntimeException {
}
