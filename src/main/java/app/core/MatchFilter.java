package app.core;

import java.util.function.Predicate;

/** Instruction tests of the peephole rules. */
public class MatchFilter {
    /** A load of a local variable. */
    public static final Predicate<AbstractInsn2> FIRST_CHECK = insn -> insn.asLoad() != null;
    /** A load of a local variable, for the second instruction of a pair. */
    public static final Predicate<AbstractInsn2> TYPE_CHECK_F = FIRST_CHECK;
}
