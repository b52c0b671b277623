package app.core;

/** Receives the bytes of the classes written, and is told when writing has finished. */
public interface ClassWriter {
    void write(ByteSource data, Object descriptors, Reporter reporter);

    /**
     * Called once writing has finished, after the last write.
     */
    void finish();
}
