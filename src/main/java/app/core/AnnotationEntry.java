package app.core;

public class AnnotationEntry {
}
