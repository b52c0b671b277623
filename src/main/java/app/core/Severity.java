package app.core;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;

    /**
     * Unset severities fall back to ERROR, not to the first constant, WARNING.
     */
    public static final Severity DEFAULT = ERROR;
}
