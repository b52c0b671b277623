package app.core;

/** How a node is drawn. */
public enum NodeStyle {
    /**
     * The only style, so values() has just this one entry.
     */
    DEFAULT
}
