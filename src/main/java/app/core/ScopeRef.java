package app.core;

/** A rule's type matcher: one specific type (a nested scope), or a pattern that names several. */
public abstract class ScopeRef {
    /** The one type this matcher names; null when it matches by pattern. */
    public AccessKind first() {
        // Pattern matchers keep this default, and a matcher for one type overrides it.
        return null;
    }

    /** The types this matcher names, empty for a pure pattern. */
    public abstract Iterable second();

    /** The types the matcher names; a missing matcher names none. */
    public static Iterable iterableOf(ScopeRef ref) {
        // A null matcher gives the shared empty iterable instead of failing.
        return ref == null ? EmptyIterables.EMPTY : ref.second();
    }

    /** The types a list of matchers names, one matcher after another. */
    public static Iterable iterableOf(java.util.List refs) {
        // Types are copied into a new list in matcher order, and duplicates across matchers are
        // kept.
        java.util.List all = new java.util.ArrayList();
        // A null list gives an empty result, and a null entry names no types.
        if (refs != null) {
            for (Object ref : refs) {
                for (Object type : iterableOf((ScopeRef) ref)) {
                    all.add(type);
                }
            }
        }
        return all;
    }
}
