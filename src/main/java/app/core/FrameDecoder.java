package app.core;

import android.graphics.Bitmap;

/**
 * Steps through the frames of an animated image.
 */
public interface FrameDecoder {
    void advance();

    /** Decodes the current frame; null when it cannot be decoded. */
    Bitmap getNextFrame();

    /**
     * The index of the frame the decoder currently stands at.
     */
    int getCurrentFrameIndex();

    /** The delay before the next frame, in milliseconds. */
    int getNextDelay();
}
