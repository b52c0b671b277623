package app.core;

/** The bottom of the type lattice: the type of a value that never exists (dead code). */
public final class IdentityValue extends TypeResult {
    /**
     * There is only this one instance, so a type can be tested against it with ==.
     */
    public static final IdentityValue INSTANCE = new IdentityValue();

    private IdentityValue() {
    }

    @Override
    public String toString() {
        return "BOTTOM";
    }
}
