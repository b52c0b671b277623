package app.core;

/**
 * A boolean iterator that may support remove.
 */
public abstract class BooleanCursor implements BooleanIterator {
}
