package app.core;

import java.io.IOException;

/**
 * Reads values of type T from JSON and writes them back. readNullable and writeNullable are the
 * entry points that a null-safe wrapper overrides; here they read and write as they are.
 */
public abstract class ValueAdapter<T> {
    public abstract T read(ReadBuffer in) throws IOException;

    public abstract void write(ValueWriter out, T value) throws IOException;

    public T readNullable(ReadBuffer in) throws IOException {
        return read(in);
    }

    public void writeNullable(ValueWriter out, T value) throws IOException {
        write(out, value);
    }
}
