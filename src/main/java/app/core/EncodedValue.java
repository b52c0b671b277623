package app.core;

/**
 * An encoded constant value. Each kind overrides the as method that names it; for every other
 * kind it answers null.
 */
public class EncodedValue extends ValueItem implements ElementValue {
    public AnnotationValue asAnnotation() {
        return null;
    }

    public FloatValue asFloat() {
        return null;
    }

    public DoubleValue asDouble() {
        return null;
    }

    public BooleanValue asBoolean() {
        return null;
    }

    public ItemBasedStringValue asItemBased() {
        return null;
    }

    public StringValue asStringValue() {
        return null;
    }

    public ValueItem asEncoded() {
        // The only as method that answers this rather than null.
        return this;
    }

    // Hands the items the value refers to to the visitor; a plain number refers to none.
    public void visitAll(Context4 context, Frames visitor) {
    }

    public void collectIndexedItems(IndexCollector index) {
    }

    // Readies the value for comparison; only values with contents to order override it.
    public void sortContents() {
    }

    /** As an annotation element's value: readied the way sortContents readies it. */
    public void prepare() {
        sortContents();
    }

    /**
     * Shared zero-length array, so callers need not allocate an empty one.
     */
    public static final EncodedValue[] EMPTY_ARRAY = new EncodedValue[0];

    /** The shared default value of a static field of the type (the one a field without an initial value has). */
    public static EncodedValue flagOf(AccessKind type) {
        // A null type falls to the reference default, ZeroValue.NULL.
        String descriptor = type == null ? "" : type.getDescriptor();
        // Any descriptor longer than one character (an object or array type) takes the 'L' branch.
        // So does a one-character descriptor not listed below.
        switch (descriptor.length() == 1 ? descriptor.charAt(0) : 'L') {
            case 'Z':
                return BooleanValue.FALSE;
            case 'B':
                return ZeroValue.BYTE;
            case 'S':
                return ZeroValue.SHORT;
            case 'C':
                return ZeroValue.CHAR;
            case 'I':
                return IntValue.ZERO;
            case 'J':
                return LongConstant2.ZERO;
            case 'F':
                return ZeroValue.FLOAT;
            case 'D':
                return DoubleValue.ZERO;
            default:
                return ZeroValue.NULL;
        }
    }

    public Object boxedValue() {
        // toObject and value delegate here, so they throw too unless a subclass overrides
        // boxedValue.
        throw new UnsupportedException("No boxed value for " + getClass().getSimpleName());
    }

    public ValueKind kind() {
        throw new UnsupportedException("No value kind for " + getClass().getSimpleName());
    }

    /** The value's bits as the dex encoding stores them; only numeric kinds have them. */
    public long rawBits() {
        throw new UnsupportedException("No raw bits for " + getClass().getSimpleName());
    }

    public AbstractValue abstractValue(ValueFactory factory) {
        // Kinds that know nothing more about their value report UNKNOWN.
        return AbstractValue.UNKNOWN;
    }

    public void writeTo(OutputBuffer out, OffsetMapping mapping) {
        throw new UnsupportedException("No encoding for " + getClass().getSimpleName());
    }

    public void writeTo(ByteWriter section, OutputContext output) {
        throw new UnsupportedException("No encoding for " + getClass().getSimpleName());
    }

    // Values of one kind compare by their contents; a kind without contents compares equal.
    public int compareContent(EncodedValue other, CompareSpec spec) {
        // Kinds without contents answer 0, so any two of them compare equal.
        return 0;
    }

    /** Hands the value's contents to an encoding visitor; a kind that can't be encoded this way throws. */
    public void encodeTo(Visitor visitor) {
        throw new UnsupportedException("No content encoding for " + getClass().getSimpleName());
    }

    public Object asmValue() {
        throw new UnsupportedException("No ASM conversion for " + getClass().getSimpleName());
    }

    public LongConstant2 asLong() {
        return null;
    }

    /** The value as a plain Java object. */
    public Object toObject() {
        // Follows boxedValue, including its exception.
        return boxedValue();
    }

    public Object value() {
        return boxedValue();
    }

    public ValueKind type() {
        return kind();
    }

    public long longValue() {
        return rawBits();
    }

    /** Compares with another value of the same kind, by contents; scratch is the compare's state. */
    public int compareWith(EncodedValue other, Scratch scratch) {
        // scratch is not passed on; a null spec reaches compareContent.
        return compareContent(other, null);
    }

    /** Writes the value's raw form to the writer's sink. */
    public void emitTo(Writer writer) throws java.io.IOException {
        throw new UnsupportedException("No raw form for " + getClass().getSimpleName());
    }

    /** Encodes the value into output (its value becomes the encoded bytes). */
    public void writeTo(Output output, Options2 options) {
        throw new UnsupportedException("No encoding for " + getClass().getSimpleName());
    }

    /**
     * Encodes a number: the header byte (byte count minus one in the upper three bits, the kind
     * below), then the value little-endian in as few bytes as keep its sign, at most maxBytes.
     * The bytes become the output's value.
     */
    public static void write(ValueKind kind, long value, int maxBytes, Output out) {
        // Byte count search: count bytes hold the value when every bit from bit count*8-1 upward
        // equals the sign. That is exactly when the shift gives 0 or -1. Examples: 127 >> 7 = 0,
        // so 1 byte. 128 >> 7 = 1 but 128 >> 15 = 0, so 2 bytes (0x80 0x00). -129 needs 2 bytes.
        int count = 1;
        // When maxBytes is 1 or less, the loop never runs and one byte is written. A value needing
        // more than maxBytes keeps only its low maxBytes bytes.
        while (count < maxBytes) {
            long rest = value >> (count * 8 - 1);
            if (rest == 0 || rest == -1) {
                break;
            }
            count++;
        }
        byte[] bytes = new byte[count + 1];
        // The kind number is ORed in unmasked, so it must stay below 32 to keep out of the count
        // bits. With 2 bytes the header is 0x20 | kind.
        bytes[0] = (byte) (((count - 1) << 5) | kind.getNumber());
        for (int i = 0; i < count; i++) {
            // Little-endian: byte i holds bits 8*i to 8*i+7; the cast drops the higher bits.
            bytes[i + 1] = (byte) (value >> (i * 8));
        }
        out.value = bytes;
    }

    /** Writes a value's header byte: the argument in the upper three bits, the kind below. */
    public static void writeHeader(ValueKind kind, int arg, ByteWriter out) {
        out.putByte((arg << 5) | kind.getNumber());
    }

    public static void writeHeader(ValueKind kind, int arg, OutputBuffer out) {
        // After the byte cast, only arg values 0 to 7 survive in the upper three bits.
        out.writer.writeByte((byte) ((arg << 5) | kind.getNumber()));
    }

    public static void writeValueHeader(FieldValueKind kind, int arg, GrowableByteSink out) {
        out.write((arg << 5) | kind.number);
    }
}
