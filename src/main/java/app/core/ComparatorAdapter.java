package app.core;

/** Compares messages through their schema, each field with the given field comparator. */
public class ComparatorAdapter extends MessageComparator {
    public final FieldComparator fields;

    public ComparatorAdapter(FieldComparator fields) {
        this.fields = fields;
    }
}
