package app.core;

import android.graphics.Bitmap;

/**
 * Loads the frames of a GIF from the encoded bytes it was decoded from; until a transform is set,
 * frames are shown as decoded.
 */
public class GifFrameLoader extends FrameLoader {
    /** The encoded GIF, as read from its source. */
    public final Piece data;

    public GifFrameLoader(ImageLoader imageLoader, FrameDecoder decoder, Bitmap firstFrame, Piece data) {
        // The first frame fixes the loader's width and height, so it must not be null.
        super(imageLoader, decoder, firstFrame.getWidth(), firstFrame.getHeight(), new PlainTransform(0), firstFrame);
        this.data = data;
    }
}
