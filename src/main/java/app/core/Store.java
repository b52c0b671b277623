package app.core;

/** A map-like store that can be asked for keys and values. */
public interface Store {
    boolean containsKey(Object key);

    boolean containsValue(Object value);
}
