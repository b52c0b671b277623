package app.core;

/** Compares the values of one field of two messages. */
public abstract class FieldComparator {
    /**
     * Takes the raw field values as Objects, so subclasses cast them.
     */
    public abstract int compareValues(Object first, Object second);
}
