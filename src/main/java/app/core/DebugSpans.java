package app.core;

/** Opens a span of a phase over a column range. */
public interface DebugSpans {
    /**
     * One call opens one span, and the caller holds the returned Span.
     */
    Span openSpan(int m, String phase, int startCol, int endCol);
}
