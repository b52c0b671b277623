package app.core;

/** A mutable int shared between callbacks. */
public class IntCell {
    /**
     * Starts at 0; every callback that holds this cell sees the others' writes.
     */
    public int value;
}
