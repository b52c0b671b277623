package app.core;

/** Base of the keys; a key read from code remembers the offset it was read at. */
public class KeyBase {
    /** The offset in the code this key was read at, or -1 when it was made directly. */
    public final int offset;

    public KeyBase() {
        this.offset = -1;
    }

    public KeyBase(int offset) {
        this.offset = offset;
    }

    /**
     * The reader is not kept. Only the offset is stored.
     */
    public KeyBase(Writer2 reader, int offset) {
        this.offset = offset;
    }
}
