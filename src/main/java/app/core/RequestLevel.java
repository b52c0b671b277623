package app.core;

/** The cache mode of a request; UNSET until a caller picks one. */
public enum RequestLevel {
    /**
     * The only constant, so every request has this level.
     */
    UNSET
}
