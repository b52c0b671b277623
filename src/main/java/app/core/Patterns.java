package app.core;

import java.util.function.Predicate;

/** Patterns of one instruction for peephole rules. */
public class Patterns {
    /** Matches a class-file instruction that the test accepts; anything else never matches. */
    public static Predicate<Object> of(Predicate<AbstractInsn2> test) {
        // The instanceof check runs first, so the test only ever sees AbstractInsn2 instances and
        // null never matches.
        return insn -> insn instanceof AbstractInsn2 && test.test((AbstractInsn2) insn);
    }
}
