package app.core;

/** A small map from object keys to int values, kept in two parallel arrays; the first size slots are in use. */
public class ObjKeyMap {
    public Object[] keys;
    public int[] values;
    public int size;

    public ObjKeyMap() {
        // Starts with zero-length arrays and size 0.
        this(new Object[0], new int[0], 0);
    }

    /**
     * The arrays are kept, not copied. size must not exceed either array's length.
     */
    public ObjKeyMap(Object[] keys, int[] values, int size) {
        this.keys = keys;
        this.values = values;
        this.size = size;
    }

    public static int size(ObjKeyMap map) {
        return map.size;
    }

    public static Object[] keys(ObjKeyMap map) {
        return map.keys;
    }

    public static int[] values(ObjKeyMap map) {
        return map.values;
    }

    /** Drops the last slot from use; gives the size it had before. */
    public static int shrink(ObjKeyMap map) {
        // Post-decrement: with size 3 it returns 3 and leaves size 2. The dropped slot's contents
        // stay in the arrays.
        return map.size--;
    }
}
