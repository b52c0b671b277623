package app.core;

/**
 * A pattern of two instructions looked for backward: the current instruction must match second
 * and the one just before it first.
 */
public class InsnPairMatcher {
    public final InsnMatcher first;
    public final InsnMatcher second;

    public InsnPairMatcher(InsnMatcher first, InsnMatcher second) {
        this.first = first;
        this.second = second;
    }

    public static InsnPairMatcher of(InsnMatcher first, InsnMatcher second) {
        return new InsnPairMatcher(first, second);
    }

    /** The two instructions at and before the context's position, or null when they don't match. */
    public InsnMatch match(RuleContext ctx) {
        Object last = ctx.current();
        Object previous = ctx.at(ctx.position - 1);
        // Both instructions must exist, and the later one is tested first.
        if (last == null || previous == null || !second.matches(last) || !first.matches(previous)) {
            return null;
        }
        InsnMatch match = new InsnMatch();
        // Each instruction is recorded with its block and position: previous at position - 1, last
        // at position.
        match.put(first, new MatchedInsn((AbstractInsn2) previous, ctx.block, ctx.position - 1));
        match.put(second, new MatchedInsn((AbstractInsn2) last, ctx.block, ctx.position));
        return match;
    }
}
