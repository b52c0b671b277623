package app.core;

/** The default entry of the string-to-DataValue map fields, as the map message's builder reads it. */
public final class DataDefaults {
    private DataDefaults() {
    }

    /**
     * Refers to the same entry as DataDefaultEntryHolder.defaultEntry.
     */
    public static final DataEntry DEFAULT_ENTRY = DataEntry.defaultEntry;
}
