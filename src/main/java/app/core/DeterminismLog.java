package app.core;

import java.io.Closeable;
import java.io.IOException;

/** One run's determinism log: a writing log records lines, a checking log compares them with an earlier run. */
public abstract class DeterminismLog implements Closeable {
    /**
     * The log is Closeable, so an open log should be closed with try-with-resources.
     */
    public abstract void addLine(String line) throws IOException;
}
