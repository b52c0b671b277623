package app.core;

/** Whether a relation between two types holds, as the class definitions at hand tell it. */
public final class TypeRelation {
    public static final TypeRelation HOLDS = new TypeRelation(true);
    public static final TypeRelation FAILS = new TypeRelation(false);

    public final boolean value;

    /**
     * Private, so HOLDS and FAILS are the only instances and results may be compared with ==.
     */
    private TypeRelation(boolean value) {
        this.value = value;
    }

    public static TypeRelation of(boolean value) {
        // Hands out the shared constant rather than a new object.
        return value ? HOLDS : FAILS;
    }

    public boolean holds() {
        return value;
    }

    /** Whether the relation may fail to hold. */
    public boolean isError() {
        return !value;
    }
}
