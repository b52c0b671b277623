package app.core;

/** A function of two arguments; usable as a lambda target. */
public interface ValueBiFunction {
    Object apply(Object first, Object second);
}
