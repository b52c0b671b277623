package app.core;

/**
 * Descriptor of a synthetic class; the descriptor is also the key it is looked up by.
 */
public class SyntheticName {
    public final String descriptor;
    /**
     * The same string as descriptor, so looking up by either gives the same result.
     */
    public final String key;

    public SyntheticName(String descriptor) {
        this.descriptor = descriptor;
        this.key = descriptor;
    }

    @Override
    public String toString() {
        return descriptor;
    }
}
