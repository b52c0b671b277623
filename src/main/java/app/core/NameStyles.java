package app.core;

/** How the names of a table are written. */
public enum NameStyles {
    /**
     * The only style there is, so a table's style is this or null.
     */
    DEFAULT
}
