package app.core;

/** The entry set of an object-to-int array map; its iterator works on the map's arrays. */
public class IntValueEntrySet {
    public final ObjKeyMap owner;

    /**
     * Keeps the map itself, so the set sees the map's later changes.
     */
    public IntValueEntrySet(ObjKeyMap owner) {
        this.owner = owner;
    }
}
