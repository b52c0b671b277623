package app.core;

public interface MapSink {
}
