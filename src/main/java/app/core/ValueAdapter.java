package app.core;

import java.io.IOException;

/**
 * Reads values of type T from JSON and writes them back.
 */
public abstract class ValueAdapter<T> {
    public abstract T read(ReadBuffer in) throws IOException;

    public abstract void write(ValueWriter out, T value) throws IOException;
}
