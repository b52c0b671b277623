package app.core;

/** The orders that comparators sort by; fieldOrder orders fields by their ids. */
public class ComparatorSettings {
    /**
     * Fixed at construction; the whole settings object has no setters.
     */
    public final FieldOrder fieldOrder;

    public ComparatorSettings(FieldOrder fieldOrder) {
        this.fieldOrder = fieldOrder;
    }
}
