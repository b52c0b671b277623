package app.core;

/** An array-backed list; the iterator reads its elements directly. */
public class Array2 {
    /**
     * Null until set; nothing here allocates it.
     */
    public Object[] elements;
}
