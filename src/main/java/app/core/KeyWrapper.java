package app.core;

/** Wraps a key so that it can be stored where another key type is expected. */
public class KeyWrapper {
    public final Object key;

    public KeyWrapper(Object key) {
        this.key = key;
    }

    public Object unwrap() {
        return this.key;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash follow the wrapped key, so two wraps of equal keys find the same
        // entry.
        return o instanceof KeyWrapper && java.util.Objects.equals(this.key, ((KeyWrapper) o).key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.key);
    }
}
