package app.core;

/**
 * Where results go: into its own collector, or into the one given, which other sinks may share.
 */
public class ResultSink {
    public final ResultCollector collector;

    /**
     * Its own collector, shared with no other sink.
     */
    public ResultSink() {
        this(new ResultCollector());
    }

    /**
     * Sinks given the same collector add into one list.
     */
    public ResultSink(ResultCollector collector) {
        this.collector = collector;
    }

    public void add(Object result) {
        collector.add(result);
    }

    /** The final result of a step; it is collected like any other. */
    public void complete(Object result) {
        collector.add(result);
    }
}
