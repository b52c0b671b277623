package app.core;

public class AnnotationTraceFunction {
}
