package app.core;

public class ClassWriterContext {
}
