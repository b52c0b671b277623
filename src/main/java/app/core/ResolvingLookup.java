package app.core;

/** A lookup that resolves through the one it is made from. */
public class ResolvingLookup {
    /**
     * Untyped, so any lookup object can be wrapped as it is.
     */
    public final Object lookup;

    public ResolvingLookup(Object lookup) {
        this.lookup = lookup;
    }
}
