package app.core;

public class EdgeSink {
}
