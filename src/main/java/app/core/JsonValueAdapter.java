package app.core;

import java.io.IOException;

/** Reads values of one type from JSON and writes them back. */
public abstract class JsonValueAdapter {
    /**
     * Reads the next value of this adapter's type from in.
     */
    public abstract Object read(JsonInput in);

    public abstract void write(JsonOutput out, Object value) throws IOException;
}
