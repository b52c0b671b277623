package app.core;

/**
 * Tests member annotations for a covariant return type transformer: kind 9 accepts a
 * CovariantReturnType annotation (or their container), any other kind one that is none.
 */
public class ActionPredicate implements Predicate {
    public final CovariantReturnTransformer matcher;
    public final int kind;

    public ActionPredicate(CovariantReturnTransformer matcher, int kind) {
        this.matcher = matcher;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        EncodedAnnotation annotation = value instanceof TypeAnnotation ? ((TypeAnnotation) value).value
                : value instanceof EncodedAnnotation ? (EncodedAnnotation) value : null;
        boolean matches = CovariantReturnTransformer.matches(annotation, matcher.attributes);
        return kind == 9 ? matches : !matches;
    }
}
