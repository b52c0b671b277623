package app.core;

/** A visitor that forwards to the next one; subclasses say how an item goes before the others. */
public abstract class ChainedVisitor {
    public final Visitor next;

    public ChainedVisitor(Visitor next) {
        this.next = next;
    }

    /**
     * Subclasses decide where item goes relative to what next receives.
     */
    public abstract void prepend(Insn item);
}
