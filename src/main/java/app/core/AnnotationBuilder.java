package app.core;

public class AnnotationBuilder {
}
