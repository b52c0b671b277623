package app.core;

public class AnnotationList {
}
