package app.core;

public class NullableSink {
}
