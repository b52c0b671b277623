package app.core;

/** Yields an int value. */
public abstract class IntValueSource {
    /**
     * Gives a primitive int, so callers read it without boxing.
     */
    public abstract int getValue();
}
