package app.core;

public class AnnotationVisitor3 {
}
