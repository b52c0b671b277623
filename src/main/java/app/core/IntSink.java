package app.core;

public class IntSink {
}
