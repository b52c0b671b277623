package app.core;

public class AnnotationComparator {
}
