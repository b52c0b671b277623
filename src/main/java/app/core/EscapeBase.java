package app.core;

/**
 * An analysis that walks the blocks of code and is told of new objects, stores and merged
 * aliases; kind and owner identify it.
 */
public abstract class EscapeBase {
    /**
     * Kind and owner together identify the analysis; both are fixed at construction.
     */
    public final int kind;
    public final Object owner;

    public EscapeBase(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public abstract void analyzeBlock(ActionOwner owner, Descriptor descriptor);

    /**
     * Called when two aliases are merged into one.
     */
    public abstract void onAliasMerge(AccessKind first, AccessKind second);

    public abstract void visitNewObject(Node3 node);

    public abstract void visitStore(Node3 node);
}
