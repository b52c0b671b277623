package app.core;

/** Shared literals. */
public final class Literals {
    private Literals() {
    }

    /** The marker literal for a value that was never set. */
    public static Literal unset() {
        return Literal.UNSET_VALUE;
    }
}
