package app.core;

/**
 * The value of a constant expression that stays in the code. Merged with the value of an
 * equivalent constant it stays itself, with a different one it gives ExprEmpty (no single value);
 * the removed and unreached values keep it.
 */
public class RetainedNode extends ExprNode {
    /**
     * Merges compare constants by equivalence, not by identity.
     */
    public final ConstantExpr constant;

    public RetainedNode(ConstantExpr constant) {
        this.constant = constant;
    }

    @Override
    public ExprNode merge(ExprNode other) {
        if (other instanceof ExprEmpty) {
            // No single value is known already; it stays that way.
            return other;
        }
        if (other == this || other instanceof RemovedNode || other instanceof UnknownValue) {
            return this;
        }
        if (other instanceof RetainedNode) {
            // Two different constants: no single value is known.
            return constant.isEquivalent(((RetainedNode) other).constant) ? this : ExprEmpty.INSTANCE;
        }
        // Any other kind of value is merged from its own side, so its merge decides the result.
        return other.merge(this);
    }
}
