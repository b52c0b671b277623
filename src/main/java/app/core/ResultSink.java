package app.core;

public class ResultSink {
}
