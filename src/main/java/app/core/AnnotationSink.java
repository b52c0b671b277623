package app.core;

public interface AnnotationSink {
}
