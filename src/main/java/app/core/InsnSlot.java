package app.core;

/** The place of one instruction while frames are lowered: the frame lowered for it, once made. */
public class InsnSlot {
    /**
     * Null until the frame for this instruction has been lowered.
     */
    public StackMapFrame lowered;
}
