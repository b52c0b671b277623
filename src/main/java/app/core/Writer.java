package app.core;

/**
 * rewriter stays null until something sets it.
 */
public class Writer {
    /** The rewriter that maps the references written through this writer. */
    public Rewriter rewriter;
}
