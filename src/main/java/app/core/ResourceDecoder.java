package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes a {@link Block} from a buffer or a stream.
 */
public interface ResourceDecoder {

  /**
   * Decodes directly from an in-memory {@link ByteBuffer}.
   */
  Block decodeBuffer(ByteBuffer buf) throws IOException;

  /**
   * Decodes directly from an {@link InputStream}.
   */
  Block decodeStream(InputStream in) throws IOException;

  /**
   * Decodes from an {@link InputStream} using the given options.
   */
  int decodeStreamInto(InputStream src, DecodeOptions opts) throws IOException;

  /**
   * Decodes from a {@link ByteBuffer} using the given options.
   */
  int decodeBufferInto(ByteBuffer src, DecodeOptions opts) throws IOException;
}
