package app.core;

public class AnnotationRef {
}
