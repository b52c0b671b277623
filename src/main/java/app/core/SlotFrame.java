package app.core;

/**
 * A frame that answers for its local and stack slots by index; stack slots are numbered from
 * 100000 so that they never clash with local indices.
 */
public abstract class SlotFrame extends SlotBase {
    public SlotFrame() {
    }

    // The arguments only tell this constructor apart; they are always 0 and null.
    public SlotFrame(int kind, Object first, Object second) {
    }

    /** The concrete frame with arrays of locals and stack entries. */
    public abstract FrameState4 asFrame();

    /** The local at the index, or null where the slot is empty. */
    public abstract StackSlot getLocal(int index);

    /** The stack entry at the index (counted from the bottom of the stack). */
    public abstract StackSlot valueAt(int index);

    /**
     * The entry at the opposite end of the stack from valueAt(0).
     */
    public abstract StackSlot top();

    /**
     * Stack slots are numbered from 100000, so this local index stays below every stack slot
     * number.
     */
    public abstract int getMaxLocal();

    public abstract int getStackSize();

    public abstract void copyTo(FrameState4 other);
}
