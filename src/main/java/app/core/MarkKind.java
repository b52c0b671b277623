package app.core;

public enum MarkKind {
    /**
     * The only kind there is.
     */
    DEFAULT
}
