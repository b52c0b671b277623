package app.core;

/** Turns one value into another. */
public interface ValueTransform {
    /**
     * Gives the value that takes the place of the one passed in.
     */
    Value apply(Value value);
}
