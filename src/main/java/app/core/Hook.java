package app.core;

/** Ties a reference made by an execution frame back to that frame. */
public class Hook {
    /**
     * The frame the reference came from, fixed at construction.
     */
    public final ExecutionFrame frame;

    public Hook(ExecutionFrame frame) {
        this.frame = frame;
    }
}
