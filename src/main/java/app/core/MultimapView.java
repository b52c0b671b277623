package app.core;

/** A view of a multimap that can drop a key with all its values. */
public interface MultimapView {
    /**
     * Removes the key together with every value under it.
     */
    void removeKey(Object key);
}
