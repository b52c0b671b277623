package app.core;

/** Encoded sizes in the protobuf wire format. */
public final class OutputSizes {
    private OutputSizes() {
    }

    public static int computeTagSize(int fieldNumber) {
        // The low three bits are left zero; they fit in the first varint byte, so the size depends
        // only on the field number. Field 15 gives 120, one byte; field 16 gives 128, two bytes.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeLengthDelimitedSize(int length) {
        // The varint length prefix comes before the bytes themselves; 200 bytes take 2 + 200.
        return computeUInt32SizeNoTag(length) + length;
    }

    // Varint bytes: 7 bits each, so 127 takes 1 and 128 takes 2.
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        // A negative int has its top bits set and always takes 5 bytes.
        return 5;
    }
}
