package app.core;

import java.io.IOException;

/** Logs the program's members in a fixed order so that two runs can be compared. */
public class DeterminismChecker {
    public final DeterminismLogFactory factory;

    public DeterminismChecker(DeterminismLogFactory factory) {
        this.factory = factory;
    }

    public static void record(DeterminismLog log, Definition member) throws IOException {
        // String.valueOf writes "null" for a null member rather than throwing.
        log.addLine(String.valueOf(member));
    }
}
