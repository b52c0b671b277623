package app.core;

public class LogSink {
}
