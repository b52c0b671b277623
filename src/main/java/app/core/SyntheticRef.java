package app.core;

/**
 * A reference to a synthesized item: its kind and the context it was made for; subclasses name
 * the class that holds it and the item itself.
 */
public abstract class SyntheticRef {
    /**
     * Both are set once by the constructor and are not checked for null; subclasses can read them
     * but not reassign them.
     */
    public final NodeContext kind;
    public final NodeSource context;

    public SyntheticRef(NodeContext kind, NodeSource context) {
        this.kind = kind;
        this.context = context;
    }

    /** The type of the class that holds the synthesized item. */
    public abstract AccessKind getSource();

    /** The synthesized item: a type, field or method. */
    public abstract BaseKind getType();
}
