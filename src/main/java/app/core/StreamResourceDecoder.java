package app.core;

import java.io.IOException;

/** Decodes a resource from a stream source, if it handles that source. */
public interface StreamResourceDecoder {
    /**
     * handles may itself read the source, so it too can throw IOException.
     */
    boolean handles(Object source, DecodeOptions options) throws IOException;

    DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
