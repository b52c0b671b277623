package app.core;

public class UpperBoundTraceFunction {
}
