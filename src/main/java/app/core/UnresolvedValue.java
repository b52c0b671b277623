package app.core;

/** The constant value of an expression whose value cannot be worked out, such as malformed text. */
public final class UnresolvedValue extends ConstantValue {
    public static final UnresolvedValue INSTANCE = new UnresolvedValue();

    private UnresolvedValue() {
        // Holds null like a null constant; equals and hashCode are overridden to keep the two
        // apart.
        super(null);
    }

    /** Only the one instance is unresolved; it equals no constant that holds a null. */
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
