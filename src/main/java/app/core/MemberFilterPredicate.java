package app.core;

import java.util.function.Predicate;

/** A member filter as a predicate over members. */
public class MemberFilterPredicate implements Predicate {
    public final MemberFilter filter;
    public final int kind;

    public MemberFilterPredicate(MemberFilter filter, int kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public boolean test(Object member) {
        // kind plays no part, and anything that is not a MemberInfo throws ClassCastException.
        return filter.test((MemberInfo) member);
    }
}
