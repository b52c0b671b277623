package app.core;

public class PackedSink {
}
