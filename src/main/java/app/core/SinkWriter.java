package app.core;

import java.io.Writer;

/** Writes to a sink; its writer is opened on the first write and closed when done. */
public class SinkWriter {
    public final Sink sink;
    /**
     * Null until the first write opens it.
     */
    public Writer writer;

    public SinkWriter(Sink sink) {
        this.sink = sink;
    }
}
