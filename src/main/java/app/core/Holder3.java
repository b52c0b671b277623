package app.core;

/** A function of two arguments. */
public interface Holder3 {
    /**
     * Both arguments and the result are untyped, so callers cast them.
     */
    Object apply(Object first, Object second);
}
