package app.core;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * The log of a first run: what the run produces is written to it, for later runs to check against.
 */
public class WritingDeterminismLog extends DeterminismLog {
    public final BufferedWriter writer;

    public WritingDeterminismLog(BufferedWriter writer) {
        this.writer = writer;
    }

    public void close() throws IOException {
        writer.close();
    }
}
