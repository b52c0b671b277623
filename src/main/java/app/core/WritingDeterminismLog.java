package app.core;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * The log of a first run: each line the run produces is written to it, for later runs to check
 * against.
 */
public class WritingDeterminismLog extends DeterminismLog {
    public final BufferedWriter writer;

    public WritingDeterminismLog(BufferedWriter writer) {
        this.writer = writer;
    }

    @Override
    public void addLine(String line) throws IOException {
        // Each line ends with the platform line separator, so later runs can compare line by line.
        writer.write(line);
        writer.newLine();
    }

    @Override
    public void close() throws IOException {
        // Closing flushes the buffer; without it the last lines may never reach the log.
        writer.close();
    }
}
