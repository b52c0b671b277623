package app.core;

/** Converts its inner expression to a boolean. */
public class BooleanCastNode extends PositionedVisitor {
    /**
     * Set once; the node keeps no value of its own.
     */
    public final PositionedVisitor inner;

    public BooleanCastNode(PositionedVisitor inner) {
        this.inner = inner;
    }
}
