package app.core;

/** Sizes of map entries as they are written: the key as field 1, the value as field 2. */
public final class MapEntries {
    private MapEntries() {
    }

    public static int computeSize(MapEntryType metadata, Object key, Object value) {
        // The key and value sizes are added; field numbers 1 and 2 are fixed by the entry layout.
        return ExtensionFieldSet.computeElementSize(metadata.keyType, 1, key)
                + ExtensionFieldSet.computeElementSize(metadata.valueType, 2, value);
    }
}
