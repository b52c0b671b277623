package app.core;

/**
 * An array and the count of its slots in use.
 */
public class GrowableArray {
    public Object items;
    /**
     * count is the number of leading slots of items in use; it starts at 0.
     */
    public int count;

    public GrowableArray(Object items) {
        this.items = items;
    }
}
