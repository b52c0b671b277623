package app.core;

/** A function from one value to another; usable as a lambda target. */
public interface Transform {
    /**
     * The interface sets no rule for null input or null results.
     */
    Object apply(Object value);
}
