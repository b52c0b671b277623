package app.core;

public class OperatorSink {
}
