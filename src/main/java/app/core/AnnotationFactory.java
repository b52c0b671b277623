package app.core;

public class AnnotationFactory {
}
