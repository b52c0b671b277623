package app.core;

/** A value of which nothing is known (a join of unlike values); every such value collapses to INSTANCE. */
public final class Unresolved extends AbstractValue {
    public static final Unresolved INSTANCE = new Unresolved();

    /**
     * Private, so every unknown value is this one instance.
     */
    private Unresolved() {
    }

    @Override
    public boolean isUnknown() {
        return true;
    }

    @Override
    public SetKind kind() {
        // Knowing nothing, the value may be anything.
        return SetKind.EVERYTHING;
    }

    @Override
    public String toString() {
        return "UNKNOWN";
    }
}
