package app.core;

/** Receives log messages; each sink decides which levels it keeps. */
public interface LogSink {
    /**
     * Each sink filters by level itself, so callers can pass every message.
     */
    void write(LogLevel level, String message);
}
