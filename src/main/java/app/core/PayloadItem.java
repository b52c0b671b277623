package app.core;

/** One item of a payload block: its bytes and where it sits in the block. */
public class PayloadItem {
    public final byte[] bytes;
    /**
     * Zero until the item is placed in its block.
     */
    public int offset;

    public PayloadItem(byte[] bytes) {
        this.bytes = bytes;
    }

    public int byteLength() {
        return bytes.length;
    }
}
