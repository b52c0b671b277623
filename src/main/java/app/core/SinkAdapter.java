package app.core;

public class SinkAdapter {
}
