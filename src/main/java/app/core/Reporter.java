package app.core;

/** Takes the diagnostics of a run, such as its errors, and hands each one to its sink. */
public class Reporter extends MessageHandler {
    public final ReportSink sink;

    public Reporter(ReportSink sink) {
        this.sink = sink;
    }

    /**
     * Errors are not marked as such; the sink gets them as they are.
     */
    public void error(Object diagnostic) {
        sink.report(diagnostic);
    }

    /** A message goes to the sink like any other diagnostic. */
    @Override
    public void report(TextMessage message) {
        sink.report(message);
    }
}
