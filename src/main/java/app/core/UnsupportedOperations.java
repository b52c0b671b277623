/*
 * A ByteMatcher whose five operations (matching, length, byte lookup, sub-sequence and index
 * search) each throw UnsupportedException. It can fill a ByteMatcher slot only where none of these
 * is called.
 */
package app.core;

import java.util.function.BiPredicate;

public final class UnsupportedOperations extends ByteMatcher {

    @Override
    public final boolean matches(byte[] bytes, int offset, int length) {
        throw new UnsupportedException();
    }

    @Override
    public final int length() {
        throw new UnsupportedException();
    }

    @Override
    public final byte byteAt(byte[] bytes, int offset, int size) {
        throw new UnsupportedException();
    }

    @Override
    public final ByteSequence subSequence(int indentationDegree) {
        throw new UnsupportedException();
    }

    @Override
    public final int indexOf(int digits, int width, byte[] data, BiPredicate fs) {
        throw new UnsupportedException();
    }
}
