package app.core;

import java.util.function.Predicate;

/** One point of a peephole pattern: the instruction there must pass the pattern's test. */
public class InsnMatcher {
    public final Predicate<Object> pattern;

    public InsnMatcher(Predicate<Object> pattern) {
        this.pattern = pattern;
    }

    public boolean matches(Object insn) {
        return pattern.test(insn);
    }

    /** The instruction that this point matched in match. */
    public MatchedInsn get(InsnMatch match) {
        // This is null when the point has no entry in the match.
        return match.get(this);
    }
}
