package app.core;

/** The side of a bubble its arrow points from. */
public enum ArrowLook {
    /**
     * Ordinals follow this order, from 0 for LEFT to 3 for BOTTOM.
     */
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
