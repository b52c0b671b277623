package app.core;

import java.util.List;

/** A {@link BitmapSourceDecoder} for streams: probing the header borrows buffers from the pool. */
public class AnimatedDecoder extends BitmapSourceDecoder {
    public final List<ResourceDecoder> headerParsers;
    public final ArrayPool byteArrayPool;

    public AnimatedDecoder(List<ResourceDecoder> headerParsers, ArrayPool byteArrayPool) {
        // The parsers go to the parent as well and are also kept in a public field.
        super(headerParsers);
        this.headerParsers = headerParsers;
        this.byteArrayPool = byteArrayPool;
    }

    /**
     * Answers as the parent decoder's isSupported does; this class adds no media types.
     */
    public boolean handlesType(MediaType type) {
        return isSupported(type);
    }
}
