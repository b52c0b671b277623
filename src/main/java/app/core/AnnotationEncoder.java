package app.core;

public class AnnotationEncoder {
}
