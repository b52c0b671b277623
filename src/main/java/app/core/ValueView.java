package app.core;

/** The values of a map, as a live view: changes of the map show in it, and clear empties the map. */
public interface ValueView {
    IndexedIterator indexedIterator();

    boolean contains(Object value);

    int size();

    /**
     * Empties the map itself, so every other view of it sees it empty too.
     */
    void clear();
}
