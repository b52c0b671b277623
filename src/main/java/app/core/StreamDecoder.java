/*
 * Adapts an AnimatedDecoder to InputStream sources. handles detects the stream's media type using
 * the decoder's header parsers and byte array pool, then asks the decoder whether it supports that
 * type. decode passes the stream through StreamBuffers.readAll into an Android ImageDecoder source
 * and decodes it at the requested width and height.
 */
package app.core;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class StreamDecoder implements StreamResourceDecoder {
    public final AnimatedDecoder decoder;

    public StreamDecoder(AnimatedDecoder decoder) {
        this.decoder = decoder;
    }

    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        // The source must be an InputStream; any other object fails this cast.
        InputStream stream = (InputStream)source;
        AnimatedDecoder current;
        return (current = this.decoder).handlesType(TypeDetector.detectMediaType(current.headerParsers, stream, current.byteArrayPool));
    }

    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        // Decoding runs on the result of readAll rather than the stream itself, so the decoder
        // works from an in-memory source.
        return this.decoder.decodeSource(ImageDecoder.createSource(StreamBuffers.readAll((InputStream)source)), width, height, options);
    }
}
