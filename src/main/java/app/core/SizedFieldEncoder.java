package app.core;

/** The encoder of one repeated field, as its size function sees it: the element encoder it writes with. */
public class SizedFieldEncoder {
    public final Encoder encoder;

    public SizedFieldEncoder(Encoder encoder) {
        // The element encoder the size function writes each element with.
        this.encoder = encoder;
    }
}
