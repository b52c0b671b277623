package app.core;

/**
 * Unchecked and without a message, so only its type tells what failed.
 */
public class UnsupportedNodeException extends RuntimeException {
}
