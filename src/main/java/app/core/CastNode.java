package app.core;

/** A cast of one operand to another type. */
public abstract class CastNode extends ChildNode {
    /**
     * Mutable, and null until assigned.
     */
    public ChildNode operand;
}
