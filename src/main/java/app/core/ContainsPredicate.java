package app.core;

/**
 * A predicate that picks its body by kind: 1 asks whether a union's excluded set holds the value,
 * 3 whether a lookup knows the value as a key or a value.
 */
public final class ContainsPredicate implements ObjectPredicate {
    public final Object target;
    public final int kind;

    public ContainsPredicate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean apply(Object value) {
        // target must be of the type its kind names, or the cast throws ClassCastException.
        switch (kind) {
            case 1:
                return ((ValueUnion) target).excluded.contains(value);
            case 3:
                return ((BidirectionalLookup) target).containsKeyOrValue((AccessKind) value);
            default:
                // Any kind other than 1 or 3 fails on each call, not when the predicate is made.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
