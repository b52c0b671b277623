package app.core;

public class AnnotationGroup {
}
