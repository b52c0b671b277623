package app.core;

/**
 * The context a reference collector walks, with the kind of walk it was made for.
 */
public final class ReferenceGraph {
    public final Context4 context;
    /**
     * Stored as given; nothing here checks its range.
     */
    public final int kind;

    public ReferenceGraph(Context4 context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
