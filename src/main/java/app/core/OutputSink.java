package app.core;

public class OutputSink {
}
