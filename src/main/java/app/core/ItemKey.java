package app.core;

/** Identifies an item by id; VersionedItemKey adds a version. */
public class ItemKey {
    public final String id;

    public ItemKey(String id) {
        this.id = id;
    }

    /** True for a key without a version; a versioned key answers false. */
    public boolean isUnversioned() {
        // An instance of any subclass of VersionedItemKey also counts as versioned here.
        return !(((Object) this) instanceof VersionedItemKey);
    }
}
