package app.core;

/** Where the diagnostics of a run end up, such as the handler the caller of the run supplied. */
public interface ReportSink {
    /**
     * Takes errors and text messages alike, with no way to tell them apart.
     */
    void report(Object diagnostic);
}
