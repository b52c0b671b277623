package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Set;

/**
 * One input of a program: where it comes from, its format and its bytes, with the descriptors of
 * the classes it defines when they are known (null otherwise).
 */
public class ProgramInput {
    public final InputOrigin origin;
    public final InputKind kind;
    public final byte[] bytes;
    /**
     * Null when the defined classes are not known, so check it before use.
     */
    public final Set<String> classDescriptors;

    public ProgramInput(InputOrigin origin, InputKind kind, byte[] bytes, Set<String> classDescriptors) {
        this.origin = origin;
        this.kind = kind;
        this.bytes = bytes;
        this.classDescriptors = classDescriptors;
    }

    /** An input whose content is the given bytes; they are held as given, not copied. */
    public static ProgramInput fromBytes(InputOrigin origin, InputKind kind, byte[] bytes, Set<String> classDescriptors) {
        // A null array is rejected here rather than at the first read of the stream.
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
        return new ProgramInput(origin, kind, bytes, classDescriptors);
    }

    /**
     * Each call opens a fresh stream at the start of the same array.
     */
    public InputStream getByteStream() {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Returns the held array itself, so writing to it changes this input.
     */
    public byte[] getBytes() {
        return bytes;
    }
}
