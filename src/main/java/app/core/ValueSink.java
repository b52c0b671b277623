package app.core;

public class ValueSink {
}
