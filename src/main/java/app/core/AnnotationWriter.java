package app.core;

public class AnnotationWriter {
}
