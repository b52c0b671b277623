/*
 * Wraps a stored predicate in one of two modes. Kind 0 casts to TypeAnnotation and maps items that
 * pass the test to null; any other kind keeps only values that pass.
 */
package app.core;

import java.util.function.Function;
import java.util.function.Predicate;

public final class AnnotationFilter
        implements Function {

    public final int kind;
    public final Predicate predicate;

    public AnnotationFilter(
            Predicate predicate, int kind) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final Object apply(Object instance) {
        switch (kind) {
            case 0: {
                var item = (TypeAnnotation) instance;
                // Matching items come back as null and non-matching ones come back unchanged,
                // which is the reverse of the default branch.
                return predicate.test(item) ? null : item;
            }
            default: {
                return predicate.test(instance) ? instance : null;
            }
        }
    }

}
