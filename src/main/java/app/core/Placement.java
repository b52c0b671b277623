package app.core;

/** How a section's content is placed in its space. */
public enum Placement {
    /**
     * This is the only placement.
     */
    FILL
}
