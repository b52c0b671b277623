package app.core;

/** Makes empty value slots. */
public class DefaultValues {
    /** A new empty slot of no type, for a value filled in later. */
    public static SimpleValueHolder create() {
        return new SimpleValueHolder(null, null);
    }
}
