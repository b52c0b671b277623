package app.core;

/**
 * Projection of a type argument: in, out, invariant or star; value is the wire number.
 */
public enum Syntax {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    private final int value;

    Syntax(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The projection with the given wire number, or null for an unknown number. */
    public static Syntax fromValue(int value) {
        // A linear scan over four values; callers must handle null for any number outside 0 to 3.
        for (Syntax syntax : values()) {
            if (syntax.value == value) {
                return syntax;
            }
        }
        return null;
    }
}
