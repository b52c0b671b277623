package app.core;

/** An instruction of class-file code as the frame checks walk it; frames are kept under getKey(). */
public abstract class CodeInstruction {
    /** The key of this instruction's frame; by default the instruction itself. */
    public Object getKey() {
        // Identity by default, so two instructions share a frame only through an overriding
        // getKey.
        return this;
    }
}
