package app.core;

import java.util.function.Predicate;

/** Accepts either of two instructions: a seek with it stops at whichever of them comes first. */
public class PairPredicate implements Predicate {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairPredicate(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public boolean test(Object instruction) {
        // Matches by identity, not equals, so an equal but distinct instruction is not accepted.
        return instruction == first || instruction == second;
    }
}
