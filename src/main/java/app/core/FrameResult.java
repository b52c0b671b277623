package app.core;

/** The frame a step of the frame computation arrived at, handed on to the next step. */
public final class FrameResult {
    public final AbstractFrame frame;

    private FrameResult(AbstractFrame frame) {
        this.frame = frame;
    }

    /**
     * The only way to make one; the frame is not checked, so a null frame is kept as null.
     */
    public static FrameResult of(AbstractFrame frame) {
        return new FrameResult(frame);
    }
}
