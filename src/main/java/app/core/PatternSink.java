package app.core;

public class PatternSink {
}
