package app.core;

import java.io.PrintStream;

/** Prints messages up to its level to a stream. */
public class Logger implements LogSink {
    /**
     * WARNING by default, so INFO and DEBUG are dropped until the level is raised.
     */
    public LogLevel level = LogLevel.WARNING;
    public PrintStream stream = System.err;

    public boolean isEnabled(LogLevel messageLevel) {
        return level.allows(messageLevel);
    }

    public boolean isDebugEnabled() {
        return isEnabled(LogLevel.DEBUG);
    }

    @Override
    public void write(LogLevel messageLevel, String message) {
        if (isEnabled(messageLevel)) {
            // print adds no line break, so messages run together unless each ends with one.
            stream.print("[" + messageLevel + "] " + message);
        }
    }
}
