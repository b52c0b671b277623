/*
 * Holds a single shared zero-length byte array for callers needing empty bytes.
 */
package app.core;

import java.nio.ByteBuffer;

public abstract class EmptyByteHolder {
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }
}
