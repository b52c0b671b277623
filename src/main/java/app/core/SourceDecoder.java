package app.core;

import java.io.IOException;

/** Decodes a resource of type U from a source of type T, if it handles that source. */
public interface SourceDecoder<T, U> {
    boolean isHandled(T source, DecodeOptions options) throws IOException;

    DecodedResource<U> decode(T source, int width, int height, DecodeOptions options) throws IOException;
}
