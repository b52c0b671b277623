package app.core;

/** The JVM extension of a type parameter: its annotations. Elements keep it under KEY. */
public class AnnotationsAttribute extends AnnotationList {
    public static final Class<AnnotationsAttribute> KEY = AnnotationsAttribute.class;

    public void visitAnnotation(RawStyle annotation) {
        // Kept in call order, and a repeated annotation is kept again.
        annotations.add(annotation);
    }
}
