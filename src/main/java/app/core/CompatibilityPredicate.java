package app.core;

import java.util.function.Predicate;

/** Whether an interface type is compatible with the matcher, as TypeCompatibility.evaluate decides. */
public class CompatibilityPredicate implements Predicate {
    public final AnalysisContext context;
    public final TypeMatcher matcher;

    /**
     * Both are kept for every test; the predicate holds no other state.
     */
    public CompatibilityPredicate(AnalysisContext context, TypeMatcher matcher) {
        this.context = context;
        this.matcher = matcher;
    }

    @Override
    public boolean test(Object type) {
        // A raw Predicate: an argument that is not an AccessKind throws ClassCastException here.
        return TypeCompatibility.evaluate(context, (AccessKind) type, matcher);
    }
}
