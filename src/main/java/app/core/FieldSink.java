package app.core;

public class FieldSink {
}
