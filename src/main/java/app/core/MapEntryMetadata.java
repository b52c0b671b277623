package app.core;

/**
 * The default entry of a map field: its default key and value, and the metadata of the field's
 * entries.
 */
public class MapEntryMetadata<K, V> extends KeyValueEntry<K, V> {
    public final MapEntryType<K, V> metadata;

    /**
     * The default key and value are held as an ordinary entry; metadata says how entries are
     * encoded.
     */
    public MapEntryMetadata(MapEntryType<K, V> metadata, K defaultKey, V defaultValue) {
        super(defaultKey, defaultValue);
        this.metadata = metadata;
    }
}
