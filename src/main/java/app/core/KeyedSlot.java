package app.core;

/** One slot of an indexed table: its index and the value it holds, null while empty. */
public class KeyedSlot implements IndexedSlot {
    public final int index;
    /**
     * Unlike index, value is not final, so a slot can be filled and emptied in place.
     */
    public Object value;

    public KeyedSlot(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
