package app.core;

/** A function of three arguments; usable as a lambda target. */
public interface TriFunction {
    Object apply(Object first, Object second, Object third);
}
