package app.core;

/** A map from long keys to values, kept in two parallel arrays. */
public class ArrayTable {
    /**
     * Both start at length zero, not null.
     */
    public long[] keys = new long[0];
    public Object[] values = new Object[0];
}
