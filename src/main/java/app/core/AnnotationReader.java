package app.core;

public class AnnotationReader {
}
