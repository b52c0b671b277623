/*
 * Reports an image's orientation from its Orientation tag, using 1 when the tag is missing or
 * unparsable and -1 when it holds 0. Byte buffers are read through the same stream path, and the
 * image type is always reported as UNKNOWN.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationReader implements ImageHeaderReader {
    @Override
    public int decodeImage(InputStream is, ValueStore2 options) throws IOException {
        int orientation;
        ExifParser parser = new ExifParser(is);
        ExifTag tag = parser.findTag("Orientation");
        if (tag == null) {
            orientation = 1;
        } else {
            try {
                // The value is read using the parser's byte order.
                orientation = tag.intValue(parser.byteOrder);
            } catch (NumberFormatException e) {
                orientation = 1;
            }
        }
        // Only a tag value of 0 maps to -1; any other value, including ones outside the usual
        // range, is returned unchanged.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }

    @Override
    public int decodeResource(ByteBuffer resource, ValueStore2 options) throws IOException {
        AtomicReference bufferRef = BufferUtils.bufferRef;
        return decodeImage(new BufferInputStream(resource), options);
    }

    @Override
    public ImageType getType(ByteBuffer resource) {
        return ImageType.UNKNOWN;
    }

    @Override
    public ImageType getType(InputStream is) {
        return ImageType.UNKNOWN;
    }
}
