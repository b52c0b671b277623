package app.core;

/** Tells the size of an expression's value. */
public interface SizeProvider {
    /**
     * A long, so sizes beyond the int range can be reported.
     */
    long sizeOf(Exprs e);
}
