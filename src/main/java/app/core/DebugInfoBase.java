package app.core;

/** Base of a method's debug info: it is compared, hashed and copied through its schema. */
public abstract class DebugInfoBase {
    public abstract DescriptorType getUnknownFields();

    public abstract boolean isEquivalent(Object obj);

    public abstract int compareWith(SortableMessage other, Operand2 sink);

    /**
     * copy returns a SortableMessage, not a DebugInfoBase, so callers cast if they need one.
     */
    public abstract SortableMessage copy();
}
