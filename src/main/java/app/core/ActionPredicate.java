package app.core;

/** Tests values with a type matcher. */
public class ActionPredicate implements Predicate {
    public final TypeMatcher matcher;
    public final int kind;

    public ActionPredicate(TypeMatcher matcher, int kind) {
        this.matcher = matcher;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return matcher.test(value);
    }
}
