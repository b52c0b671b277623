package app.core;

import android.graphics.Bitmap;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * Decodes GIF bytes into an animated drawable: the header parser finds the frames, the first is
 * decoded at once and the frame loader decodes the others as they come due.
 */
public class GifBufferDecoder implements SourceDecoder<ByteBuffer, Object> {
    public final ImageLoader loader;
    public final List<ResourceDecoder> parsers;

    public GifBufferDecoder(ImageLoader loader, List<ResourceDecoder> parsers) {
        this.loader = loader;
        this.parsers = parsers;
    }

    @Override
    public boolean isHandled(ByteBuffer source, DecodeOptions options) throws IOException {
        // Only the type the parsers detect decides; the frames are read later, in decode.
        return TypeDetector.detectFromBuffer(parsers, source) == MediaType.GIF;
    }

    @Override
    public DecodedResource<Object> decode(ByteBuffer source, int width, int height, DecodeOptions options) throws IOException {
        GifHeaderParser parser = new GifHeaderParser();
        // A read-only duplicate leaves the caller's buffer position alone, and GIF numbers are
        // little-endian.
        parser.buffer = source.asReadOnlyBuffer().order(ByteOrder.LITTLE_ENDIAN);
        parser.header = new GifHeader();
        GifHeader header = parser.parseHeader2();
        // A nonzero status, or no frames, is refused before any frame decoder is made.
        if (header.status != 0 || header.frameCount <= 0) {
            throw new IOException("Unreadable GIF, status " + header.status);
        }
        GifFrameDecoder frames = new GifFrameDecoder(header, source);
        // Moves the frame index from -1 to 0, so that the first frame can be decoded.
        frames.advance();
        Bitmap first = frames.getNextFrame();
        // Null comes back when the first frame has neither a local nor a global colour table.
        if (first == null) {
            throw new IOException("Unreadable first GIF frame");
        }
        GifDrawable drawable = new GifDrawable(new GifDrawableState(new GifFrameLoader(loader, frames, first, new Piece(source))));
        return new DecodedResource<Object>() {
            @Override
            public Object get() {
                return drawable;
            }
        };
    }
}
