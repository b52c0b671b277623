package app.core;

/** A frame task that also walks the frame's elements with a visitor in its context. */
public class FrameTask extends BaseFrameTask {
    /**
     * Both fields are mutable and stay null until assigned.
     */
    public ElementVisitor visitor;
    public Object context;
}
