package app.core;

/**
 * Collects the type annotations a class visitor meets.
 */
public class TypeAnnotationCollector extends AnnotationVisitor2 {
}
