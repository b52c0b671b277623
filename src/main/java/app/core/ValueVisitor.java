package app.core;

/**
 * Walks encoded values: an annotation's type (when asked for) and element names, and the
 * numbers of the primitive values.
 */
public abstract class ValueVisitor {
    /** Whether the type of an encoded annotation is to be visited. */
    public abstract boolean shouldVisit(AccessKind type);

    public abstract void accept(AccessModeHandle handle);

    /**
     * Takes the number of a primitive value as an int.
     */
    public abstract void visitInt(int value);
}
