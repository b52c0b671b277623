package app.core;

/**
 * Takes a primitive int, so callers pass values without boxing.
 */
public interface IntHandler {
    void handle(int value);
}
