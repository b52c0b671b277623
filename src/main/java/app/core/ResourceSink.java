package app.core;

public class ResourceSink {
}
