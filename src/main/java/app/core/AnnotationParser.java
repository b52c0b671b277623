package app.core;

public class AnnotationParser {
}
