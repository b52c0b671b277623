package app.core;

/** Why the trace keeps a block: it is referenced from the member of the context. */
public class ChainReason {
    public final Block block;
    public final BlockRef context;

    public ChainReason(Block block, BlockRef context) {
        this.block = block;
        this.context = context;
    }

    @Override
    public String toString() {
        // A null context prints "<unknown>"; a null item prints "null" through String.valueOf.
        return "referenced from " + (context == null ? "<unknown>" : String.valueOf(context.item));
    }
}
