package app.core;

/**
 * A hash value held as its bytes.
 */
public final class BytesHash extends ByteArrayHash {
    public final byte[] bytes;

    public BytesHash(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean matchesBytes(ByteArrayHash other) {
        byte[] otherBytes = ((BytesHash) other).bytes;
        if (bytes.length != otherBytes.length) {
            return false;
        }
        boolean same = true;
        // Every byte is compared, so the time does not depend on where they differ.
        for (int i = 0; i < bytes.length; i++) {
            same &= bytes[i] == otherBytes[i];
        }
        return same;
    }
}
