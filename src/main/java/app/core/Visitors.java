package app.core;

/**
 * Shared instance; every method it has comes from the interface defaults.
 */
public class Visitors {
    /** The visitor used when none is given: it does nothing with what it meets. */
    public static final Visitor DEFAULT = new Visitor() {
    };
}
