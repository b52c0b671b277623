package app.core;

/** A function of one argument; usable as a lambda target. */
public interface Transformer5 {
    Object invoke(Object value);
}
