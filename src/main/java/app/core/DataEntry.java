package app.core;

/**
 * An entry of the string-to-DataValue map fields. defaultEntry, with an empty key and no value,
 * is the prototype that those map fields are made from.
 */
public class DataEntry extends KeyValueEntry<String, DataValue> {
    /**
     * The prototype's value is null, so code that reads its value must allow for null.
     */
    public static final DataEntry defaultEntry = new DataEntry("", null);

    public final EntryMetadata<String, DataValue> metadata;

    public DataEntry(String key, DataValue value) {
        super(key, value);
        this.metadata = new EntryMetadata<>(key, value);
    }

    public DataEntryBuilder<String, DataValue> newBuilderForType() {
        // The builder starts from this entry's key and value. Its build gives a plain
        // KeyValueEntry.
        return new DataEntryBuilder<>(key, value);
    }
}
