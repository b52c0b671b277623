package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Set;

/** A program input held in memory: where it came from, its kind, its bytes and the classes it defines. */
public class ProgramResource {
    public final Origin origin;
    public final ResourceKind kind;
    /**
     * Held as passed and not copied, so the caller must not change them afterwards.
     */
    public final byte[] bytes;
    /** Descriptors of the classes in the bytes; null when not known. */
    public final Set<String> classDescriptors;

    public ProgramResource(Origin origin, ResourceKind kind, byte[] bytes, Set<String> classDescriptors) {
        this.origin = origin;
        this.kind = kind;
        this.bytes = bytes;
        this.classDescriptors = classDescriptors;
    }

    public static ProgramResource fromBytes(Origin origin, ResourceKind kind, byte[] bytes, Set<String> classDescriptors) {
        // Null bytes are accepted here and only fail once openStream is called.
        return new ProgramResource(origin, kind, bytes, classDescriptors);
    }

    public Origin getOrigin() {
        return origin;
    }

    /** The last part of the origin, e.g. the entry's path inside its archive. */
    public String getName() {
        return origin.part();
    }

    /**
     * Every call gives a new stream over the whole array.
     */
    public InputStream openStream() {
        return new ByteArrayInputStream(bytes);
    }
}
