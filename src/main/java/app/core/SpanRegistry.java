package app.core;

import java.util.ArrayList;
import java.util.List;

/** The spans opened so far, each with the phase that opened it and the columns it covers. */
public class SpanRegistry {
    public final List<Span> spans = new ArrayList<>();
    public final List<String> phases = new ArrayList<>();
    public final List<int[]> columns = new ArrayList<>();

    /** Opens a span at line m from startCol, for the named phase, and records it. */
    public Span open(int m, String phase, int startCol, int endCol) {
        // The span keeps only startCol; endCol lives in columns. The three lists share one index
        // per span.
        Span span = new Span(m, startCol);
        spans.add(span);
        phases.add(phase);
        columns.add(new int[]{startCol, endCol});
        return span;
    }
}
