package app.core;

public class SpanTableBuilder {
}
