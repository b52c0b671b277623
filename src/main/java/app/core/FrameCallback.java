package app.core;

/**
 * Told when the next frame of an animation is ready to be shown.
 */
public interface FrameCallback {
    /**
     * Called once each time a frame is ready.
     */
    void onFrameReady();
}
