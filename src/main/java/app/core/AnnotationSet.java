package app.core;

public class AnnotationSet {
}
