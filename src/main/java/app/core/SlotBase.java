package app.core;

import java.util.BitSet;

/**
 * The types of a method's local registers at a point of its code: a chain of single writes
 * (LocalSlot) or a whole frame. size counts the writes a chain holds; written marks the locals
 * written since this state was made.
 */
public class SlotBase {
    public int size;
    public final BitSet written = new BitSet();

    /** Marks the local register index as written in this state. */
    public void writeLocal(int index) {
        // Bits are only ever set, never cleared; a negative index throws
        // IndexOutOfBoundsException.
        written.set(index);
    }

    public boolean isWritten(int index) {
        // An index never written reads as false.
        return written.get(index);
    }
}
