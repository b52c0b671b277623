package app.core;

/**
 * Bytes read from wire data; wrap shares the array, copyFrom copies the range.
 */
public class CodedInput3 extends ByteData {
    public static final CodedInput3 EMPTY = new CodedInput3(new byte[0]);

    public CodedInput3(byte[] bytes) {
        super(bytes);
    }

    public static CodedInput3 wrap(byte[] bytes) {
        return new CodedInput3(bytes);
    }

    public static CodedInput3 copyFrom(byte[] bytes, int offset, int size) {
        byte[] copy = new byte[size];
        // A negative size fails at allocation; a range past the end of bytes fails in arraycopy.
        System.arraycopy(bytes, offset, copy, 0, size);
        return new CodedInput3(copy);
    }
}
