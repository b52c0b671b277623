package app.core;

public class AnnotationBuffer {
}
