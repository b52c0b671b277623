package app.core;

import java.util.function.Predicate;

/** Matches the one given instruction, by identity. */
public class InstructionMatcher implements Predicate {
    public final Object target;
    public final int kind;

    public InstructionMatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object instruction) {
        // Identity, not equals: an equal but distinct instruction does not match.
        return instruction == target;
    }
}
