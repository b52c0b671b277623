package app.core;

/**
 * A range of field numbers of a message (descriptor.proto's reserved range): start is inclusive,
 * end exclusive. Unset fields read as 0.
 */
public class RangeMessage extends MessageBase {
    /** Bit 1: start was set; bit 2: end was set. */
    public final int bitField;
    /**
     * Inclusive start and exclusive end: start 5 and end 10 cover 5 through 9.
     */
    public final int start;
    public final int end;

    public RangeMessage(int bitField, int start, int end) {
        this.bitField = bitField;
        this.start = start;
        this.end = end;
    }

    /**
     * Each call gives a fresh builder with no bits set.
     */
    public static RangeMessageBuilder newBuilder() {
        return new RangeMessageBuilder();
    }
}
