package app.core;

/**
 * Opens a type of a property on its metadata visitor: kind 0 its return type, kind 1 one of its
 * context receiver types.
 */
public class IndexedSource implements CursorProvider {
    public final ChainedResolver target;
    public final int kind;

    public IndexedSource(ChainedResolver target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Holder2 get(int flags) {
        // The kind is fixed at construction, so a bad kind fails only when get is called.
        switch (kind) {
            case 0:
                return target.resolveSlot(flags);
            case 1:
                return target.resolveIndex(flags);
            default:
                throw new IllegalStateException("no type visitor of kind " + kind);
        }
    }
}
