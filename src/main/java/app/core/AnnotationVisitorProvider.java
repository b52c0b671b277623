package app.core;

import java.util.function.Consumer;

/** Takes the annotations written back for an element and hands them to the visitor it holds. */
public class AnnotationVisitorProvider implements Consumer {
    public final Object target;
    public final int kind;

    public AnnotationVisitorProvider(Object target, int kind) {
        // The kind picks the branch in accept; an unknown kind only fails once an annotation
        // arrives.
        this.target = target;
        this.kind = kind;
    }

    /** Kind 14: an annotation of a type parameter, into its JVM extension. */
    @Override
    public void accept(Object annotation) {
        switch (kind) {
            case 14:
                ((AnnotationsAttribute) target).visitAnnotation((RawStyle) annotation);
                return;
            default:
                // Kind 14 is the only kind handled.
                throw new IllegalStateException("no annotation visitor of kind " + kind);
        }
    }
}
