package app.core;

public class Entry<T, U> {
    /**
     * Shared zero-length array, also usable as the typed argument to toArray; INITIAL is this
     * instance.
     */
    public static final Entry[] EMPTY_ARRAY = new Entry[0];
    /** The entries of a fresh copy before any are added. */
    public static final Entry[] INITIAL = EMPTY_ARRAY;

    public T key;
    public U value;

    public Entry() {
    }

    public Entry(T key, U value) {
        this.key = key;
        this.value = value;
    }

    public T key() {
        return key;
    }

    public U value() {
        return value;
    }
}
