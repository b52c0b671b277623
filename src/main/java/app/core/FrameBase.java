package app.core;

/**
 * A frame state kept as a chain: each frame records one change over its parent, and level counts
 * the frames below it. Stack slots are numbered from 100000, as in FrameState4.
 */
public abstract class FrameBase {
    public final int level;
    public final FrameBase parent;

    // The third argument only tells this constructor apart; it is always null.
    public FrameBase(int level, FrameBase parent, Object marker) {
        this.level = level;
        // The marker is not stored; a frame is made up only of level and parent.
        this.parent = parent;
    }

    /** Writes the changes of this chain, oldest first, into the given state. */
    public abstract void applyTo(FrameState4 state);

    /** The stack slot of the given stack index (not offset by 100000), or null. */
    public abstract StackSlot getSlot(int index);

    public abstract StackSlot getTop();

    public abstract int getStackSize();
}
