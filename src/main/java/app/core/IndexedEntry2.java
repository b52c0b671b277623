package app.core;

/**
 * A map entry that knows its index.
 */
public interface IndexedEntry2 {
    Object getKey();

    Object getValue();

    Object setValue(Object value);

    /**
     * The entry's position in its map, alongside key and value.
     */
    int index();
}
