package app.core;

/**
 * What an operation does to a fragment's view.
 */
public enum Impact {
    /**
     * NONE means the operation leaves the view as it is.
     */
    NONE,
    ADDING
}
