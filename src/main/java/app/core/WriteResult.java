package app.core;

/** The bytes a dex file writer produced: the buffer and how many bytes of it are in use. */
public class WriteResult {
    public final WrappedBuffer output;
    public final int length;

    /**
     * Only the first length bytes of output are the written file.
     */
    public WriteResult(WrappedBuffer output, int length) {
        this.output = output;
        this.length = length;
    }
}
