package app.core;

/** The builder a type info is made with; once the info is built the builder is frozen. */
public class TypeInfoBuilder {
    /**
     * freeze sets this and nothing clears it, so a frozen builder stays frozen.
     */
    private boolean frozen;

    /** After this, changes through the builder are refused. */
    public void freeze() {
        frozen = true;
    }

    public boolean isFrozen() {
        return frozen;
    }

    /** Throws when the builder is frozen: call before each change. */
    public void checkNotFrozen() {
        // Mutators must call this before they change anything, or the change is already applied
        // when it throws.
        if (frozen) {
            throw new IllegalStateException("Type info builder is frozen");
        }
    }
}
