package app.core;

/**
 * Shared boolean collections.
 */
public final class BooleanCollections {
    public static final EmptyBooleanCollection EMPTY = new EmptyBooleanCollection();

    /**
     * Not instantiable; the class only holds the shared EMPTY collection.
     */
    private BooleanCollections() {
    }
}
