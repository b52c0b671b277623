package app.core;

public class SpanKind {

    public static class ReferencedFrom {
    }
}
