package app.core;

/**
 * Holds the frame that it provides.
 */
public class FrameFactory {
    public Frame frame;

    /** The frame this factory provides. */
    public Frame newFrame() {
        return frame;
    }
}
