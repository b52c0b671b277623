package app.core;

/** A map-like store that can be asked for keys and values. */
public interface Store {
    boolean containsKey(Object key);

    boolean containsValue(Object value);

    /** The value stored for the key, or defaultValue when there is none. */
    Object getOrDefault(Object key, Object defaultValue);

    /** The store as the type map a rewriter is made with. */
    default Store factory() {
        // Returns the store itself, so no separate type map is built or copied.
        return this;
    }
}
