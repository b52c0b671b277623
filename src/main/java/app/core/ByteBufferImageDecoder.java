/*
 * Adapts a BitmapSourceDecoder to byte-buffer input. isHandled detects the buffer's format with
 * the wrapped decoder's parsers and asks that decoder whether the format is supported. decode
 * wraps the buffer as a platform ImageDecoder source and delegates with the caller's buffer size,
 * buffer count and options.
 */
package app.core;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder
        implements SourceDecoder<ByteBuffer, Object> {

    public final BitmapSourceDecoder decoder;

    public ByteBufferImageDecoder(BitmapSourceDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean isHandled(
            ByteBuffer source,
            DecodeOptions options) throws IOException {
        var bbuffer = source;
        var detectedFormat = TypeDetector.detectFromBuffer(
                decoder.parsers, bbuffer);
        return decoder.isSupported(detectedFormat);
    }

    @Override
    public DecodedResource
    decode(
            ByteBuffer source,
            int bufferSize, int bufferCount,
            DecodeOptions options) throws IOException {
        var bbuffer = source;
        return decoder.decodeSource(
                ImageDecoder.createSource(bbuffer),
                bufferSize, bufferCount,
                options);
    }
}
