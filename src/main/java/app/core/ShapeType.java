package app.core;

/** The outline a shape is drawn with. */
public enum ShapeType {
    /**
     * Ordinals follow declaration order, so reordering changes them.
     */
    SHAPE_TRIANGLE,
    SHAPE_CIRCLE,
    SHAPE_RECT
}
