package app.core;

/** An item key with the version of the item; keys sort by version first, then by id. */
public class VersionedItemKey extends ItemKey {
    public final ItemVersion version;

    /**
     * The id goes to ItemKey; version is stored as given, null included.
     */
    public VersionedItemKey(String id, ItemVersion version) {
        super(id);
        this.version = version;
    }
}
