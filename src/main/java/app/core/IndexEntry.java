package app.core;

/** An entry of an index: the id it is looked up by, its position and the value it holds. */
public class IndexEntry {
    public final int id;
    /**
     * The position in the index, kept apart from the id used for lookup.
     */
    public final int index;
    public final Object value;

    public IndexEntry(int id, int index, Object value) {
        this.id = id;
        this.index = index;
        this.value = value;
    }
}
