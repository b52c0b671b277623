package app.core;

/** Loads the frames of a GIF from the encoded bytes it was decoded from. */
public class GifFrameLoader {
    /** The encoded GIF, as read from its source. */
    public final Piece data;

    public GifFrameLoader(Piece data) {
        this.data = data;
    }
}
