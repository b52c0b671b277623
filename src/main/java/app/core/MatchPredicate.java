package app.core;

import java.util.function.Predicate;

/**
 * Tries to add the method's class to a characteristics group of the filter; true when the group
 * took it. The kind tells the call sites apart.
 */
public final class MatchPredicate implements Predicate {
    public final MethodCharacteristicsFilter filter;
    public final Exprs method;
    public final int kind;

    public MatchPredicate(MethodCharacteristicsFilter filter, Exprs method, int kind) {
        this.filter = filter;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public boolean test(Object entry) {
        // Each entry must be a CharacteristicsEntry, else a ClassCastException is thrown. kind is
        // not read.
        return ((CharacteristicsEntry) entry).init(filter.source, method);
    }
}
