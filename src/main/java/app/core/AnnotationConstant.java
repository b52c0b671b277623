package app.core;

/** An annotation given as the argument of another annotation in Kotlin metadata. */
public class AnnotationConstant extends ConstantValue {
    public final AnnotationDescriptor annotation;

    public AnnotationConstant(AnnotationDescriptor annotation) {
        // The descriptor is also the parent's value.
        super(annotation);
        this.annotation = annotation;
    }
}
