package app.core;

public class AnnotationMessage {
}
