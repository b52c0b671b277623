package app.core;

import java.util.function.BiPredicate;

/**
 * Matches and reads runs of bytes.
 */
public abstract class ByteMatcher {
    public abstract boolean matches(byte[] bytes, int offset, int length);

    public abstract int length();

    public abstract byte byteAt(byte[] bytes, int offset, int size);

    public abstract ByteSequence subSequence(int start);

    public abstract int indexOf(int digits, int width, byte[] data, BiPredicate predicate);
}
