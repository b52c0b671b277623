package app.core;

import java.util.Objects;
import java.util.function.BiPredicate;

/** The equivalences a spec entry tests its parts with. */
public final class SpecEquivalences {
    /** Two parts are equivalent when they are equal. */
    public static final BiPredicate DEFAULT = (first, second) -> Objects.equals(first, second);

    /**
     * Private constructor: nothing creates instances; only DEFAULT is used.
     */
    private SpecEquivalences() {
    }
}
