package app.core;

public enum SpanKind {
    /**
     * ReferencedFrom is the only constant, so values() has length one.
     */
    ReferencedFrom
}
