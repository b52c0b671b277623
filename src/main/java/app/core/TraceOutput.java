package app.core;

import java.io.PrintStream;

/**
 * Where trace messages go, and the level from which they are printed.
 */
public class TraceOutput {
    public LogLevel2 level;
    public PrintStream stream;

    public TraceOutput(LogLevel2 level, PrintStream stream) {
        this.level = level;
        this.stream = stream;
    }
}
