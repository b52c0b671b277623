package app.core;

public class SinkWriter {
}
