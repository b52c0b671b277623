package app.core;

/** The constraint left when two constraints disagree: no type fits, and merging keeps it. */
public final class EmptyType extends ExprNode {
    public static final EmptyType INSTANCE = new EmptyType();

    private EmptyType() {
    }

    @Override
    public final ExprNode merge(ExprNode other) {
        // Absorbs every other constraint, so once a conflict is found, merging never undoes it.
        return this;
    }
}
