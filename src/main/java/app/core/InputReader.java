package app.core;

/**
 * Reads the tags of wire data.
 */
public abstract class InputReader {
    /** The next tag, or 0 at the end of the input. */
    public abstract int readTag();
}
