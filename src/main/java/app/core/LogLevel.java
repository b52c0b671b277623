package app.core;

/** Trace levels, from quietest to most verbose; a logger at one level prints that and all before. */
public enum LogLevel {
    NONE,
    ERROR,
    WARNING,
    INFO,
    DEBUG;

    /** Whether a logger at this level prints messages of the given level; NONE is never printed. */
    public boolean allows(LogLevel level) {
        // Lower ordinals are quieter, so a WARNING logger allows ERROR and WARNING but not INFO.
        return level != NONE && level.ordinal() <= ordinal();
    }

    /** The message is a format applied to args. */
    public void log(LogSink sink, String format, Object[] args) {
        // A format specifier without a matching argument makes String.format throw.
        sink.write(this, String.format(format, args));
    }

    public static void log(LogLevel level, Logger logger, String format, Object[] args) {
        level.log(logger, format, args);
    }
}
