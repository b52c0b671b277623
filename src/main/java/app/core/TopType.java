package app.core;

/**
 * The type above all others: the bound of a constant that has no other bound.
 */
public final class TopType extends TypeResult {
    public static final TopType INSTANCE = new TopType();

    /**
     * The constructor is private, so INSTANCE is the only one.
     */
    private TopType() {
    }
}
