package app.core;

/**
 * Declares no members of its own; all behaviour comes from BooleanMatcher.
 */
public final class Failure extends BooleanMatcher {
}
