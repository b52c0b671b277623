package app.core;

/**
 * Steps through the frames of an animated image.
 */
public interface FrameDecoder {
    void advance();

    int getCurrentFrameIndex();

    /** The delay before the next frame, in milliseconds. */
    int getNextDelay();
}
