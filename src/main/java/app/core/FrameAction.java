package app.core;

/**
 * An action run on a frame.
 */
public interface FrameAction {
    /**
     * Called with the frame to act on.
     */
    void run(Frame frame);
}
