package app.core;

/** Accepts exactly what the wrapped predicate rejects. */
public class NegatedPredicate implements Predicate {
    public final java.util.function.Predicate predicate;
    public final int kind;

    public NegatedPredicate(java.util.function.Predicate predicate, int kind) {
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // The wrapped predicate gets the value as it is, and any exception it throws passes
        // through.
        return !predicate.test(value);
    }
}
