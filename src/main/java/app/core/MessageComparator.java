package app.core;

/** Compares two items of one kind through their schema. */
public abstract class MessageComparator {
    /**
     * The schema must describe the items' type T.
     */
    public abstract <T> int compare(T first, T second, Schema<T> schema);
}
