package app.core;

/** Where an element is anchored along an edge. */
public enum Anchor {
    /**
     * The only constant, so every anchored element sits at the start of its edge.
     */
    START
}
