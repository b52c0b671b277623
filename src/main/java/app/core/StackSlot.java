package app.core;

/** A value pushed on the frame stack; stack slot indices start at 100000. */
public class StackSlot {
    public final int index;
    public final FrameValue value;

    public StackSlot(int index, FrameValue value) {
        this.index = index;
        this.value = value;
    }
}
