package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads the image type and orientation from a buffer or a stream.
 */
public interface ResourceDecoder {

  /**
   * Decodes directly from an in-memory {@link ByteBuffer}.
   */
  MediaType decodeBuffer(ByteBuffer buf) throws IOException;

  /**
   * Decodes directly from an {@link InputStream}.
   */
  MediaType decodeStream(InputStream in) throws IOException;

  /**
   * Decodes from an {@link InputStream} using the given byte array pool.
   */
  int decodeStreamInto(InputStream src, ArrayPool pool) throws IOException;

  /**
   * Decodes from a {@link ByteBuffer} using the given byte array pool.
   */
  int decodeBufferInto(ByteBuffer src, ArrayPool pool) throws IOException;
}
