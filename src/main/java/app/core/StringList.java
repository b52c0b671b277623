package app.core;

/** A list of strings kept as bytes until read, as repeated string fields are parsed. */
public interface StringList {
    void add(EmptyUnknownFields bytes);

    /**
     * index counts from 0 and must be below size().
     */
    EmptyUnknownFields getBytes(int index);

    int size();

    /** A view that refuses changes; the list itself may still change. */
    StringList getUnmodifiableView();
}
