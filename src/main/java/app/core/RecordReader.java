package app.core;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/** Reads the records of a dex file: type lists and annotations, by offset. */
public class RecordReader {
    /**
     * A value's kind is the low five bits of its header byte; these four kinds get their own
     * handling.
     */
    private static final int VALUE_ARRAY = 0x1c;
    private static final int VALUE_ANNOTATION = 0x1d;
    private static final int VALUE_NULL = 0x1e;
    private static final int VALUE_BOOLEAN = 0x1f;

    public final Reader input;
    public final ConstantPool constants;
    // An annotation is read once, however many sets name its offset.
    private final Map<Integer, RecordValue> valuesByOffset = new HashMap<>();

    public RecordReader(Reader input, ConstantPool constants) {
        this.input = input;
        this.constants = constants;
    }

    /** The annotation item at the offset; the read position is left where it was. */
    public RecordValue resolveValue(int offset) {
        RecordValue value = valuesByOffset.get(offset);
        if (value != null) {
            return value;
        }
        // The reader's raw source must be a ByteBuffer, or this cast throws.
        ByteBuffer buffer = (ByteBuffer) input.raw;
        int saved = buffer.position();
        buffer.position(offset);
        try {
            int visibility = input.readByte() & 0xFF;
            value = readAnnotation(visibility);
        } finally {
            // Restored in finally, so a failed read still leaves the caller's position where it
            // was.
            buffer.position(saved);
        }
        // Only a successful read is cached; a read that threw is tried again next time.
        valuesByOffset.put(offset, value);
        return value;
    }

    private RecordValue readAnnotation(int visibility) {
        AccessKind type = constants.accessKinds[input.readVarInt()];
        int size = input.readVarInt();
        int[] names = new int[size];
        Object[] values = new Object[size];
        for (int i = 0; i < size; i++) {
            names[i] = input.readVarInt();
            values[i] = readEncodedValue();
        }
        return new RecordValue(visibility, type, names, values);
    }

    private Object readEncodedValue() {
        int header = input.readByte() & 0xFF;
        // Example: header 0x3d gives kind 0x1d and arg 1.
        int kind = header & 0x1f;
        int arg = header >>> 5;
        switch (kind) {
            case VALUE_ARRAY: {
                Object[] items = new Object[input.readVarInt()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = readEncodedValue();
                }
                return items;
            }
            case VALUE_ANNOTATION:
                // A nested annotation has no visibility byte before it, so -1 stands in.
                return readAnnotation(-1);
            case VALUE_NULL:
                return null;
            case VALUE_BOOLEAN:
                // A boolean is carried in arg alone; no bytes follow the header.
                return arg != 0;
            default: {
                // arg + 1 little-endian bytes: the number's bits or the index of the item.
                long bits = 0;
                // Reads 1 to 8 bytes, lowest first: arg 1 with bytes 0x34 0x12 gives 0x1234. The
                // long cast keeps shifts past 24 from wrapping.
                for (int i = 0; i <= arg; i++) {
                    bits |= (long) (input.readByte() & 0xFF) << (8 * i);
                }
                return bits;
            }
        }
    }
}
