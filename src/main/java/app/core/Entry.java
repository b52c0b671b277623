package app.core;

public class Entry<T, U> {
    public static final Entry[] EMPTY_ARRAY = new Entry[0];
    /** The entries of a fresh copy before any are added. */
    public static final Entry[] INITIAL = EMPTY_ARRAY;
}
