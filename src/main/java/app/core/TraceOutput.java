package app.core;

public class TraceOutput {
}
