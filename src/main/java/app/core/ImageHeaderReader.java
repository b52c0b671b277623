package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads the header of an encoded image: its format and its orientation.
 */
public interface ImageHeaderReader {
    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer resource) throws IOException;

    /**
     * The int results give the orientation.
     */
    int decodeImage(InputStream is, ValueStore2 options) throws IOException;

    int decodeResource(ByteBuffer resource, ValueStore2 options) throws IOException;
}
