/*
 * Wraps a byte array as a resource. size is the array length, get hands back the same array rather
 * than a copy, and recycle does nothing. A null array is rejected with a NullPointerException at
 * construction.
 */
package app.core;

import java.util.Objects;

public class ByteArrayResource extends Loadable<byte[]> implements Resource<byte[]> {
    public final byte[] bytes;

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {
    }

    @Override
    public byte[] get() {
        return this.bytes;
    }

    public ByteArrayResource(byte[] bytes) {
        Objects.requireNonNull(bytes, "Argument must not be null");
        this.bytes = bytes;
    }
}
