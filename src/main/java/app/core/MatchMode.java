package app.core;

public enum MatchMode {
    /**
     * The only mode there is.
     */
    DEFAULT
}
