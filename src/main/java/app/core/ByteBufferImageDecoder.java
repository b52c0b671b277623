package app.core;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder
        implements SourceDecoder {

    public final BitmapSourceDecoder decoder;

    public ByteBufferImageDecoder(BitmapSourceDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean decode(
            Object source,
            DecodeOptions options) throws IOException {
        // Only ByteBuffer sources are accepted; any other source type fails with
        // ClassCastException.
        var bbuffer = (ByteBuffer) source;
        // Reports support by sniffing the format from the buffer contents rather than decoding it.
        var detectedFormat = TypeDetector.detectFromBuffer(
                decoder.parsers, bbuffer);
        return decoder.isSupported(detectedFormat);
    }

    @Override
    public DecodedResource
    decodeBuffer(
            Object source,
            int bufferSize, int bufferCount,
            DecodeOptions options) throws IOException {
        var bbuffer = (ByteBuffer) source;
        // The buffer is wrapped as a platform ImageDecoder source and handed to the shared bitmap
        // decoder.
        return decoder.decodeSource(
                ImageDecoder.createSource(bbuffer),
                bufferSize, bufferCount,
                options);
    }
}
