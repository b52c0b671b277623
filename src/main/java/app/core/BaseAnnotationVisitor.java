package app.core;

public class BaseAnnotationVisitor {
}
