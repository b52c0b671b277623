package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The header parser that the type detector and the decoders ask: GIF, JPEG and PNG (with or
 * without alpha) are told apart by their first bytes. Only a JPEG has an orientation, read from its
 * EXIF data; any other image gives -1.
 */
public class ImageHeaderParser implements ResourceDecoder {
    /** Enough bytes for the PNG colour type, byte 25. */
    public static final int HEADER_SIZE = 26;

    @Override
    public MediaType decodeBuffer(ByteBuffer buf) {
        // A buffer shorter than 26 bytes gives a shorter header. duplicate() leaves buf's position
        // unmoved.
        byte[] header = new byte[Math.min(HEADER_SIZE, buf.remaining())];
        buf.duplicate().get(header);
        return typeOf(header);
    }

    @Override
    public MediaType decodeStream(InputStream in) throws IOException {
        return typeOf(readHeader(in));
    }

    @Override
    public int decodeStreamInto(InputStream src, ArrayPool pool) throws IOException {
        // readHeader consumes up to 26 bytes from src.
        byte[] header = readHeader(src);
        // The EXIF reader reads from the start again: the header bytes, then the rest.
        return typeOf(header) == MediaType.JPEG
                ? new ExifOrientationReader().decodeImage(new SequenceInputStream(new ByteArrayInputStream(header), src), pool) : -1;
    }

    @Override
    public int decodeBufferInto(ByteBuffer src, ArrayPool pool) throws IOException {
        // The duplicate leaves the caller's buffer position as it was.
        return decodeBuffer(src) == MediaType.JPEG ? new ExifOrientationReader().decodeResource(src.duplicate(), pool) : -1;
    }

    public static byte[] readHeader(InputStream in) throws IOException {
        byte[] header = new byte[HEADER_SIZE];
        int n = 0;
        // read may return fewer bytes than asked, so reading goes on until 26 bytes or the end of
        // the stream.
        for (int read; n < header.length && (read = in.read(header, n, header.length - n)) != -1; ) {
            n += read;
        }
        return Arrays.copyOf(header, n);
    }

    public static MediaType typeOf(byte[] h) {
        // Each test checks the length first, so a short header gives UNKNOWN rather than an index
        // error.
        if (h.length >= 3 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F') {
            return MediaType.GIF;
        }
        // Masking with 255 reads the bytes unsigned, since 0xFF and 0xD8 lie outside the signed
        // byte range.
        if (h.length >= 2 && (h[0] & 255) == 0xFF && (h[1] & 255) == 0xD8) {
            return MediaType.JPEG;
        }
        // A header that ends before byte 25 counts as a PNG without alpha.
        if (h.length >= 8 && (h[0] & 255) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G'
                && h[4] == '\r' && h[5] == '\n' && h[6] == 26 && h[7] == '\n') {
            // Colour types 3 (palette), 4 (grey + alpha) and 6 (RGBA) may hold transparency.
            return h.length > 25 && h[25] >= 3 ? MediaType.PNG_A : MediaType.PNG;
        }
        return MediaType.UNKNOWN;
    }
}
