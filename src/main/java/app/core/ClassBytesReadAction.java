package app.core;

/** Reads one input's class bytes with the reader; the kind picks the read. */
public final class ClassBytesReadAction implements Runnable {
    public final ClassBytesReader reader;
    public final Origin origin;
    public final byte[] bytes;
    public final int kind;

    /**
     * Keeps the array itself; changes to it before run reach the reader.
     */
    public ClassBytesReadAction(ClassBytesReader reader, Origin origin, byte[] bytes, int kind) {
        this.reader = reader;
        this.origin = origin;
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The kind only tells the call sites apart; each one reads the bytes.
        reader.read(origin, bytes);
    }
}
