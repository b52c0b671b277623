package app.core;

public class AnnotationVisitorProvider {
}
