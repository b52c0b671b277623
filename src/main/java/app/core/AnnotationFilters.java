package app.core;

public class AnnotationFilters {
}
