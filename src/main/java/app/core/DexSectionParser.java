package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Reads the sections of a dex file: its input, the field and method tables that indexes in the
 * sections point into, and the items already read, by offset, so that an item shared by several
 * sections is read once.
 */
public class DexSectionParser {
    public final BufferReader2 input;
    public final Index index;
    public final Object options;
    /**
     * Keyed by offset alone: a second read at the same offset returns the first item, whatever
     * reader is passed.
     */
    public final Map<Integer, Object> cache = new HashMap<>();

    public DexSectionParser(BufferReader2 input, Index index, Object options) {
        this.input = input;
        this.index = index;
        this.options = options;
    }

    /**
     * The item at offset: read by the reader from there the first time (the input is left after
     * it), taken from the cache after that.
     */
    public Object readCached(int offset, Supplier reader) {
        // containsKey, not a null result, decides a hit, so a null item also counts as read; on a
        // hit the input is not moved.
        if (cache.containsKey(offset)) {
            return cache.get(offset);
        }
        input.seek(offset);
        Object item = reader.get();
        cache.put(offset, item);
        return item;
    }

    /** The annotation set at offset; offset 0 stands for no annotations. */
    public AnnotationSet annotationSetAt(int offset) {
        if (offset == 0) {
            return AnnotationSet.EMPTY;
        }
        return (AnnotationSet) readCached(offset, new ParsedElementSupplier(this, 1));
    }

    private static final int VALUE_BYTE = 0x00;
    private static final int VALUE_SHORT = 0x02;
    private static final int VALUE_CHAR = 0x03;
    private static final int VALUE_INT = 0x04;
    private static final int VALUE_LONG = 0x06;
    private static final int VALUE_FLOAT = 0x10;
    private static final int VALUE_DOUBLE = 0x11;
    private static final int VALUE_STRING = 0x17;
    private static final int VALUE_TYPE = 0x18;
    private static final int VALUE_ARRAY = 0x1c;
    private static final int VALUE_ANNOTATION = 0x1d;
    private static final int VALUE_NULL = 0x1e;
    private static final int VALUE_BOOLEAN = 0x1f;

    /**
     * The encoded value at the input's position; the input is left after it. The header byte gives
     * the kind in its low 5 bits and, above them, the byte count less one (a boolean's value).
     */
    public EncodedValue create() {
        // Masked to 0..255 so no sign bits reach the shift; arg is then 0..7, a byte count of 1 to
        // 8.
        int header = input.readByte() & 0xFF;
        int kind = header & 0x1f;
        int arg = header >>> 5;
        switch (kind) {
            case VALUE_ARRAY: {
                // The element count comes first as a varint; each element is a full encoded value,
                // read by recursion.
                EncodedValue[] values = new EncodedValue[JsonUtils.readRawVarint(input)];
                for (int i = 0; i < values.length; i++) {
                    values[i] = create();
                }
                return new ItemArray(values);
            }
            case VALUE_ANNOTATION:
                return new AnnotationValue(readAnnotation());
            case VALUE_STRING:
                return new StringValue(index.strings[(int) readUnsigned(arg)]);
            case VALUE_TYPE:
                return new ClassTypeValue(index.types[(int) readUnsigned(arg)]);
            case VALUE_NULL:
                // Null has no payload bytes; its bits are 0 and boxedValue turns it into null.
                return new RawValue(kind, 0);
            case VALUE_BOOLEAN:
                // A boolean has no payload bytes: arg itself is the value.
                return new BooleanValue(arg != 0);
            case VALUE_BYTE:
            case VALUE_SHORT:
            case VALUE_LONG:
                return new RawValue(kind, readSigned(arg));
            case VALUE_INT:
                return IntValue.of((int) readSigned(arg));
            // For example, arg 1 with bytes 80 3F reads 0x3F80, shifted left 16 to 0x3F800000, the
            // bits of 1.0f.
            case VALUE_FLOAT:
                // Float and double bytes are the high ones: the missing low bytes are zero.
                return new RawValue(kind, readUnsigned(arg) << (8 * (3 - arg)));
            case VALUE_DOUBLE:
                // Arg 0 with byte 0x40 gives 0x4000000000000000, the bits of the double 2.0.
                return new DoubleValue(Double.longBitsToDouble(readUnsigned(arg) << (8 * (7 - arg))));
            default:
                // A char, or the index of the field, method, method type or handle (an enum names
                // its field) that the value stands for.
                return new RawValue(kind, readUnsigned(arg));
        }
    }

    /** The encoded_annotation at the input: its type, then its elements, each a name and a value. */
    public EncodedAnnotation readAnnotation() {
        // Every index is a varint into the shared tables; an index past a table's end throws
        // ArrayIndexOutOfBoundsException.
        AccessKind type = index.types[JsonUtils.readRawVarint(input)];
        Pair4[] elements = new Pair4[JsonUtils.readRawVarint(input)];
        for (int i = 0; i < elements.length; i++) {
            AccessModeHandle name = index.strings[JsonUtils.readRawVarint(input)];
            elements[i] = new Pair4(name, create());
        }
        return new EncodedAnnotation(type, elements);
    }

    // The arg + 1 little-endian bytes of a value, zero-extended.
    private long readUnsigned(int arg) {
        long bits = 0;
        // Byte i lands at bit 8*i, so the bytes 34 12 read as 0x1234.
        for (int i = 0; i <= arg; i++) {
            bits |= (long) (input.readByte() & 0xFF) << (8 * i);
        }
        return bits;
    }

    // The arg + 1 little-endian bytes of a value, sign-extended from the top byte.
    private long readSigned(int arg) {
        // Moving the top read byte up to bit 63 and shifting back arithmetically copies its sign:
        // arg 0 with byte FF gives shift 56 and -1; arg 7 gives shift 0.
        int shift = 64 - 8 * (arg + 1);
        return (readUnsigned(arg) << shift) >> shift;
    }

    /**
     * An encoded value kept as read: its kind tag and its bits (the number, or the index of the
     * field, method, method type or handle it names).
     */
    public static class RawValue extends EncodedValue {
        public final int tag;
        public final long bits;

        public RawValue(int tag, long bits) {
            this.tag = tag;
            this.bits = bits;
        }

        @Override
        public long rawBits() {
            return bits;
        }

        @Override
        public Object boxedValue() {
            // Every kind but null boxes as a Long, byte, short and char values included.
            return tag == VALUE_NULL ? null : (Object) bits;
        }
    }

    /** The string, type, field and method tables of the dex file, by index. */
    public static class Index {
        public final AccessModeHandle[] strings;
        public final AccessKind[] types;
        public final FieldReference[] fields;
        public final MethodReference[] methods;

        public Index(AccessModeHandle[] strings, AccessKind[] types, FieldReference[] fields, MethodReference[] methods) {
            this.strings = strings;
            this.types = types;
            this.fields = fields;
            this.methods = methods;
        }
    }
}
