package app.core;

/** A list mutator that can also insert at its position. */
public interface ListCursor extends ListMutator {
    /** Inserts before the element next() would return. */
    void add(Object element);
}
