package app.core;

/** Opens a Kotlin type visitor by flags on the visitor it holds; kind picks which of its types. */
public class VisitorProvider implements CursorProvider {
    public final Object target;
    public final int kind;

    public VisitorProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 10: an upper bound of the type parameter visitor held. */
    @Override
    public Holder2 get(int flags) {
        // Only kind 10 opens a visitor; target must then be a TypeParameterVisitor, or the cast
        // fails.
        switch (kind) {
            case 10:
                return ((TypeParameterVisitor) target).visitUpperBound(flags);
            default:
                throw new IllegalStateException("no type visitor of kind " + kind);
        }
    }
}
