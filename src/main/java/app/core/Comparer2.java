package app.core;

/** Compares two items of a kind field by field through their schema, with the default field order. */
public class Comparer2 extends ComparatorAdapter {
    public Comparer2() {
        // Uses the shared DefaultFieldComparator instance and adds no state of its own.
        super(DefaultFieldComparator.INSTANCE);
    }
}
