package app.core;

public class AnnotationCheck {
}
