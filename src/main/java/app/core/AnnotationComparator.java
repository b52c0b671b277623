package app.core;

import java.util.Comparator;

/** Orders annotations; kind 0 sorts the annotations of a set by their type. */
public class AnnotationComparator implements Comparator<TypeAnnotation> {
    public final Object target;
    public final int kind;

    public AnnotationComparator(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public int compare(TypeAnnotation first, TypeAnnotation second) {
        // Only the annotation types are compared; target and kind are never read.
        return first.annotation.type.compareTo(second.annotation.type);
    }
}
