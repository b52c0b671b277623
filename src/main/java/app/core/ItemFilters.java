package app.core;

/** Shared item filters. */
public final class ItemFilters {
    /** Lets every item through; the same filter as ItemFilter.ALWAYS_TRUE. */
    public static final ItemFilter DEFAULT = ItemFilter.ALWAYS_TRUE;

    /**
     * Private so no instance is made; only the constant is used.
     */
    private ItemFilters() {
    }
}
