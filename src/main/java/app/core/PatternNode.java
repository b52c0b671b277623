package app.core;

import java.util.ArrayList;

/** A pattern over an expression. */
public abstract class PatternNode {
    public final Expr expr;

    public PatternNode(Expr expr) {
        this.expr = expr;
    }

    public abstract boolean isSameKind(PatternNode other, LoweringContext resolver);

    public abstract int arity();

    public abstract int childCount();

    public abstract int cost();

    public abstract int weight(LoweringContext resolver);

    public abstract void collectChildren(LoweringContext resolver, ArrayList c);
}
