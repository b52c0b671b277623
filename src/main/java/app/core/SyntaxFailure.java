package app.core;

/**
 * Unchecked, with no message or cause; only its type tells what failed.
 */
public class SyntaxFailure extends RuntimeException {
}
