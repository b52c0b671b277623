package app.core;

/** Turns a value into the number it is stored as. */
public interface NumberSource {
    /**
     * The mapping from value to int is up to each implementation.
     */
    int toNumber(Object value);
}
