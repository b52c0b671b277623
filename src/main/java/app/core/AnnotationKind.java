package app.core;

public class AnnotationKind {
}
