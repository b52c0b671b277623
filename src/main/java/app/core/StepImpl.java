package app.core;

/** A step under way: it finishes once its value is placed. */
public class StepImpl extends Step {
    public boolean finished;

    public StepImpl(int kind) {
        super(kind);
    }

    public void finish() {
        // Only sets the flag; nothing in this class clears it again.
        finished = true;
    }
}
