package app.core;

/** Operations on the slots of a frame. */
public class FrameOps {
    /**
     * The slot once the value it holds is taken into account: the slot when it lies within the
     * frame's locals and its value is initialized, else null.
     */
    public static Slot combine(Frame frame, Slot slot, SlotValue value) {
        // A slot at or past the frame's max locals gives null even when its value is initialized.
        return slot.register < frame.getMaxLocals() && value.isInitialized() ? slot : null;
    }
}
