package app.core;

/**
 * Declares nothing of its own.
 */
public class AnnotationVisitor2 {
}
