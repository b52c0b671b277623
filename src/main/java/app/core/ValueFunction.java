package app.core;

/** A function of one argument; usable as a lambda target. */
public interface ValueFunction {
    Object apply(Object value);
}
