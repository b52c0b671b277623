package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Holds the distinct method matcher sets, in the order first added. */
public class MatcherSetHolder {
    /**
     * Equality decides what is distinct. Adding an equal set again leaves the first one in its
     * position.
     */
    public final Set<MethodMatcherSet> sets = new LinkedHashSet<>();
}
