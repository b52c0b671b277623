package app.core;

/**
 * Adds no methods to GuardState.
 */
public interface MessageListSource extends GuardState {
}
