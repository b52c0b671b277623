package app.core;

import java.io.IOException;

/**
 * A type adapter whose writing goes to a ValueWriter. readNullable and writeNullable are the
 * entry points that a null-safe wrapper overrides; here they read and write as they are.
 */
public abstract class ValueAdapter<T> extends TypeAdapter<T> {
    @Override
    public abstract T read(ReadBuffer in) throws IOException;

    public abstract void write(ValueWriter out, T value) throws IOException;

    /**
     * Any other JSON writer is written through a ValueWriter that shares its output and nesting
     * state, which is handed back afterwards.
     */
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (out instanceof ValueWriter) {
            write((ValueWriter) out, value);
            return;
        }
        // The new writer shares out's output, so both write to the same destination.
        ValueWriter writer = new ValueWriter(out.out);
        // Nesting, indent, pending name and null handling are copied in, so output continues where
        // out left off.
        writer.stack = out.stack;
        writer.stackSize = out.stackSize;
        writer.indentUnit = out.indentUnit;
        writer.deferredName = out.deferredName;
        writer.serializeNulls = out.serializeNulls;
        // If this throws, out's state is not updated from the copy.
        write(writer, value);
        // Only these three are copied back; out keeps its own indent and serializeNulls.
        out.stack = writer.stack;
        out.stackSize = writer.stackSize;
        out.deferredName = writer.deferredName;
    }

    public T readNullable(ReadBuffer in) throws IOException {
        return read(in);
    }

    public void writeNullable(ValueWriter out, T value) throws IOException {
        write(out, value);
    }

    /** adapter itself when it is a ValueAdapter, else one that reads and writes through it. */
    public static <T> ValueAdapter<T> of(TypeAdapter<T> adapter) {
        if (adapter instanceof ValueAdapter) {
            return (ValueAdapter<T>) adapter;
        }
        // The wrapper reads and writes straight through adapter; readNullable and writeNullable
        // stay as defined here.
        return new ValueAdapter<T>() {
            @Override
            public T read(ReadBuffer in) throws IOException {
                return adapter.read(in);
            }

            @Override
            public void write(ValueWriter out, T value) throws IOException {
                adapter.write(out, value);
            }
        };
    }
}
