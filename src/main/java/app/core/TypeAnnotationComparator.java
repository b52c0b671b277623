package app.core;

public class TypeAnnotationComparator {
}
