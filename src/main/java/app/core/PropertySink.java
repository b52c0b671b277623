package app.core;

public class PropertySink {
}
