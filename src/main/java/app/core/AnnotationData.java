package app.core;

public class AnnotationData {
}
