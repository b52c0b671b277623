package app.core;

public class AnnotationResult {
}
