package app.core;

/** A chain of types, each link pointing at the one before it; the root's parent is null. */
public class ChainRef {
    public final ChainRef parent;
    public final JvmType type;

    public ChainRef(ChainRef parent, JvmType type) {
        this.parent = parent;
        this.type = type;
    }

    /** A new chain that is parent followed by type; parent is left unchanged. */
    public static ChainRef extend(ChainRef parent, JvmType type) {
        return new ChainRef(parent, type);
    }
}
