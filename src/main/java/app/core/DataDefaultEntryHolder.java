package app.core;

/** The default entry of the data map, as the basic data message's builder reads it. */
public final class DataDefaultEntryHolder {
    /**
     * No instances. The class only holds the constant.
     */
    private DataDefaultEntryHolder() {
    }

    /**
     * The same object as DataEntry.defaultEntry, not a copy of it.
     */
    public static final DataEntry defaultEntry = DataEntry.defaultEntry;
}
