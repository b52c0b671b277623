package app.core;

/** A template variant that is also handed values to take, as a consumer is. */
public interface Variant {
    /**
     * Takes one value; each implementation decides what to do with it.
     */
    void accept(Object value);
}
