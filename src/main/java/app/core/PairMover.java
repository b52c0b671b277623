/*
 * A peephole rule that looks for two instructions matched in sequence, one by the first filter and
 * one by the second. When both report the same group, it takes the first out of the shared block
 * and places the two into consecutive blocks, second before first. It then links those blocks into
 * the graph. apply returns true only when it has changed something, and finish does nothing.
 */
package app.core;

public final class PairMover implements PeepholeRule {
    public final InsnMatcher first = new InsnMatcher(Patterns.of(MatchFilter.FIRST_CHECK));
    public final InsnMatcher second = new InsnMatcher(Patterns.of(MatchFilter.TYPE_CHECK_F));
    /**
     * Both single matchers are combined here so that one match call finds them together. get then
     * reads each one's part out of the combined result.
     */
    public final InsnPairMatcher combined = InsnPairMatcher.of(first, second);

    @Override
    public final boolean apply(RuleContext ctx) {
        InsnMatch ab = combined.match(ctx);
        // Nothing has been modified yet, so returning false leaves the graph exactly as it was.
        if (ab == null) return false;
        MatchedInsn a = first.get(ab).asInsn();
        MatchedInsn b = second.get(ab).asInsn();
        // A group mismatch also returns before any change.
        if (b.group() != a.group()) return false;
        Block scope = (Block) b.block;
        scope.insns.remove(a);
        // The cached value is dropped right after the instruction list changes, so it never
        // reflects the list as it was before the removal.
        scope.cache = null;
        int idx = scope.index;
        // The blocks are taken at the scope's own index and the one after it, for example 3 and 4
        // when index is 3.
        Block left = scope.blockAt(idx);
        Block right = scope.blockAt(idx + 1);
        // The order is swapped here: b moves to the left block and a to the right.
        b.block.moveTo(left, null);
        a.block.moveTo(right, null);
        BlockLink pair = new BlockLink(left, right, scope);
        ctx.graph.insert(pair, null);
        return true;
    }

    @Override
    public final void finish() {
    }
}
