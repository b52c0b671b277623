package app.core;

/** Scans a class; unless suppressed, the written class takes defaultName. */
public class ClassScanner {
    /**
     * Null until set; suppressed starts false, so defaultName applies unless it is turned on.
     */
    public String defaultName;
    public boolean suppressed;
}
