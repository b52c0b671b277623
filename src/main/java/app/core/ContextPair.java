package app.core;

/** A cached call resolution: the name entry it takes and the owner it stays in. */
public abstract class ContextPair {
    /**
     * Both accessors are abstract; each subclass supplies the group and the owner.
     */
    public abstract NameKey getGroup();

    public abstract MethodMatcherSet getOwner();
}
