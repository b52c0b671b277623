package app.core;

/** Frame locals given as parallel arrays of slots and their types. */
public class IntArrayConstant extends SparseLocalsMap {
    public final int flags;

    public IntArrayConstant(int[] slots, TypeArray[] types, int flags) {
        // types[i] is the type of slots[i]; a types array shorter than slots throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < slots.length; i++) this.slots.put(slots[i], types[i]);
        this.flags = flags;
    }
}
