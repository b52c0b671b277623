package app.core;

/**
 * Shared expression types; DEFAULT stands for a type that is not yet known.
 */
public final class ExprTypes {
    /**
     * One shared node; a change made to it is seen by every user of DEFAULT.
     */
    public static final ExprType DEFAULT = new ExprType();

    private ExprTypes() {
    }
}
