package app.core;

/** The entry set of an int-to-int array map; its iterator works on the map's arrays. */
public class IntKeyedSet {
    public final IntIntArrayMap owner;

    /**
     * Keeps the map itself, not a copy, so it sees the map's later changes.
     */
    public IntKeyedSet(IntIntArrayMap owner) {
        this.owner = owner;
    }
}
