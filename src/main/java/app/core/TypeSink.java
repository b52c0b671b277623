package app.core;

public class TypeSink {
}
