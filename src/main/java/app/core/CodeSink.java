package app.core;

public class CodeSink {
}
