package app.core;

/** A statement whose body runs under a condition; the type checker walks the body once. */
public abstract class GuardedNode extends ChildNode {
    /**
     * Null until assigned; the field is not final, so the body can be replaced.
     */
    public ChildNode body;
}
