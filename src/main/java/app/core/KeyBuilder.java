package app.core;

/** Builds a key spec from the key set on it. */
public class KeyBuilder {
    public Object key;

    public KeySpec build() {
        // Passes the key as set, which is null if it was never assigned.
        return new KeySpec(key);
    }
}
