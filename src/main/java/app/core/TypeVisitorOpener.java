package app.core;

/** Opens a Kotlin type visitor by flags on the declaration visitor it holds; kind picks which type. */
public class TypeVisitorOpener implements CursorProvider {
    public final Object target;
    public final int kind;

    public TypeVisitorOpener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 8: the vararg element type of the value parameter held. */
    @Override
    public Holder2 get(int flags) {
        // Only kind 8 is handled; any other kind fails on first use with IllegalStateException,
        // not at construction.
        switch (kind) {
            case 8:
                // target must be a ChainedNode here, or the cast throws ClassCastException.
                return ((ChainedNode) target).visitVarargElementType(flags);
            default:
                throw new IllegalStateException("no type visitor of kind " + kind);
        }
    }
}
