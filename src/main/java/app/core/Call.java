package app.core;

/** An instruction that invokes a method; target is the method it calls. */
public class Call extends EvalOp {
    /**
     * The called method; lookup holds the outcome of resolving it.
     */
    public FieldNode2 target;
    /** Whether resolving the call records each interface it passes through. */
    public boolean recording;
    /** What looking up the target came to; not done until something resolves it. */
    public FieldLookup lookup = new FieldLookup();

    public boolean isRecording() {
        return recording;
    }
}
