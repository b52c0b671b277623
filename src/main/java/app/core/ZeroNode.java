/*
 * Pattern node with no children and zero weight, arity and cost; any two ZeroNodes count as the
 * same kind, whatever expression each one wraps.
 */
package app.core;

import java.util.ArrayList;

public final class ZeroNode extends PatternNode {
    public ZeroNode(Expr expr) {
        super(expr);
    }

    @Override
    public final int weight(LoweringContext resolver) {
        return 0;
    }

    /**
     * Adds nothing to the list, which matches a childCount of 0.
     */
    @Override
    public final void collectChildren(LoweringContext resolver, ArrayList c) {
    }

    @Override
    public final boolean isSameKind(PatternNode other, LoweringContext resolver) {
        return other instanceof ZeroNode;
    }

    @Override
    public final int arity() {
        return 0;
    }

    @Override
    public final int childCount() {
        return 0;
    }

    @Override
    public final int cost() {
        return 0;
    }
}
