package app.core;

import java.util.function.Predicate;

/** Predicates over the members of a class. */
public class MemberPredicates implements Predicate {
    /** Keeps the methods of a program class, the members that passes over methods walk. */
    public static final MemberPredicates DEFAULT = new MemberPredicates();

    @Override
    public boolean test(Object member) {
        // Only ProgramMethod instances pass, so fields and other members are skipped.
        return member instanceof ProgramMethod;
    }
}
