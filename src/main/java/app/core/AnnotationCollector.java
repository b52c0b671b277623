package app.core;

public class AnnotationCollector {
}
