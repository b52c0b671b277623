package app.core;

import java.util.Objects;

/** A finished key description; equal keys give equal specs. */
public class KeySpec {
    public final Object key;

    public KeySpec(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another KeySpec with an equal key; two null keys are equal.
        return other instanceof KeySpec && Objects.equals(key, ((KeySpec) other).key);
    }

    @Override
    public int hashCode() {
        // Hashes the key alone to match equals; a null key hashes to 0.
        return Objects.hashCode(key);
    }
}
