package app.core;

/**
 * Unchecked, and has no message or cause of its own; only its type tells it apart.
 */
public class FrameException extends RuntimeException {
}
