package app.core;

import java.io.IOException;

public interface DecodeSource {
    /**
     * An IOException from decoding passes straight through to the caller.
     */
    DecodedResource decodeWith(ResourceDecoder decoder) throws IOException;
}
