package app.core;

/** Flags a sink starts with: none set. */
public class SinkConstants {
    /**
     * Zero: no flag bit is set.
     */
    public static final int DEFAULT_FLAGS = 0;
}
