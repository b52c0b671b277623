package app.core;

/**
 * Holds no state, so two instances are equal only when they are the same object.
 */
public class RowKey {
}
