package app.core;

import java.io.BufferedReader;
import java.io.IOException;

/** The log of a later run: each line must equal the line an earlier run wrote at that place. */
public class CheckingDeterminismLog extends DeterminismLog {
    public final BufferedReader reader;

    public CheckingDeterminismLog(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public void addLine(String line) throws IOException {
        // Past the end of the earlier log this is null, so any further line fails.
        String expected = reader.readLine();
        if (!line.equals(expected)) {
            throw new IllegalStateException("Non-deterministic output: expected '" + expected + "' but got '" + line + "'");
        }
    }

    @Override
    public void close() throws IOException {
        // Closes the reader of the earlier log.
        reader.close();
    }
}
