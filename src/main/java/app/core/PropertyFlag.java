package app.core;

public enum PropertyFlag {
    /**
     * The only constant, so a flag field holds this value or null.
     */
    DYNAMIC_RESOLUTION
}
