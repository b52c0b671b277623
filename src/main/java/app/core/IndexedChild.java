package app.core;

/** A child made for an indexed symbol under a parent node; tag is optional. */
public class IndexedChild {
    public final IndexedSymbol symbol;
    public final Node3 parent;
    /**
     * Null when no tag was given, so readers must check it.
     */
    public final Object tag;

    public IndexedChild(IndexedSymbol symbol, Node3 parent, Object tag) {
        this.symbol = symbol;
        this.parent = parent;
        this.tag = tag;
    }
}
