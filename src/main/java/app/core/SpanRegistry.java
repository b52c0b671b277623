package app.core;

public class SpanRegistry {
}
