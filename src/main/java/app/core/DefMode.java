package app.core;

public enum DefMode {
    /**
     * SINGLE is the mode every new DefState starts with.
     */
    SINGLE,
    MERGED
}
