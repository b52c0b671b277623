package app.core;

/** An annotation on a class being built: its flags and name. */
public class AnnotationEntry {
    /**
     * Both fixed when the entry is made; only the writer is set later.
     */
    public final int flags;
    public final String name;

    public AnnotationEntry(int flags, String name) {
        this.flags = flags;
        this.name = name;
    }

    /** The writer the entry is handed to; null until bound. */
    public ClassSignatureBuilder target;

    public void bind(ClassSignatureBuilder writer) {
        // A second bind replaces the earlier writer.
        this.target = writer;
    }
}
