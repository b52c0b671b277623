package app.core;

/** The order in which several items are shown. */
public enum ShowOrder {
    /**
     * Ordinals follow declaration order; adding constants at the end keeps the existing ones.
     */
    ORDER,
    RANDOM,
    DELAY
}
