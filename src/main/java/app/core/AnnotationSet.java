package app.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The annotations on one item of the dex file; the hash is computed once they are sorted. */
public class AnnotationSet {
    /**
     * create hands this out for every empty array, so all empty sets are one object.
     */
    public static final AnnotationSet EMPTY = new AnnotationSet(new TypeAnnotation[0]);
    public static final AnnotationSet[] EMPTY_ARRAY = new AnnotationSet[0];

    public final TypeAnnotation[] annotations;
    public int hash;

    public AnnotationSet(TypeAnnotation[] annotations) {
        this.annotations = annotations;
    }

    public static AnnotationSet create(TypeAnnotation[] annotations) {
        return annotations.length == 0 ? EMPTY : new AnnotationSet(annotations);
    }

    // The first annotation type that occurs twice, or null when every type occurs once.
    public static AccessKind findDuplicateType(List<TypeAnnotation> annotations) {
        Set<AccessKind> seen = new HashSet<>();
        for (TypeAnnotation annotation : annotations) {
            AccessKind type = annotation.annotation.type;
            // add returns false for a type already seen.
            if (!seen.add(type)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Hashes the array element by element, matching equals.
        return Arrays.hashCode(annotations);
    }

    @Override
    public boolean equals(Object o) {
        // Order counts: the same annotations in another order are not equal.
        return o instanceof AnnotationSet && Arrays.equals(annotations, ((AnnotationSet) o).annotations);
    }
}
