package app.core;

/**
 * Declares no members of its own; its message comes from the exception it extends.
 */
public final class Failure extends RuntimeException {
}
