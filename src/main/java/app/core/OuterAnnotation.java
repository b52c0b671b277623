package app.core;

/** The visitor a class hands out for its outer-class annotation. */
public class OuterAnnotation extends AnnotationVisitor2 {
}
