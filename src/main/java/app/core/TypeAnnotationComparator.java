package app.core;

import java.util.Comparator;

/**
 * Orders annotations for writing: kind 0 (an annotation set) sorts them by their type, as type ids
 * are sorted in the file.
 */
public class TypeAnnotationComparator implements Comparator {
    public final WriteContext context;
    public final int kind;

    public TypeAnnotationComparator(WriteContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        AccessKind a = ((TypeAnnotation) first).annotation.type;
        AccessKind b = ((TypeAnnotation) second).annotation.type;
        // Sorts by annotation type whatever kind is; both arguments must be TypeAnnotation.
        return a.compareTo(b);
    }
}
