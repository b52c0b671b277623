package app.core;

/** The callback a scope entry is given: what it was made from, and kind, which picks its variant. */
public class ScopeCallback {
    public final Object first;
    public final Object second;
    public final int kind;

    /** For a scope entered with a config: the items and the two sources it was entered from. */
    public final Iterable items;
    public final ValueSource left;
    public final ValueSource right;

    /**
     * This form always has kind 0 and keeps the items twice, as second and as items.
     */
    public ScopeCallback(Object config, Iterable items, ValueSource left, ValueSource right) {
        this.first = config;
        this.second = items;
        this.kind = 0;
        this.items = items;
        this.left = left;
        this.right = right;
    }

    /**
     * Here items, left and right stay null even when kind is 0, so code reading them cannot go by
     * kind alone.
     */
    public ScopeCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.items = null;
        this.left = null;
        this.right = null;
    }
}
