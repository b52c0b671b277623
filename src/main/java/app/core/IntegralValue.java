package app.core;

/**
 * An encoded number value that knows its own kind: it compares with values of its own class and
 * writes itself as a header byte followed by its fewest sign-keeping bytes.
 */
public abstract class IntegralValue<T extends IntegralValue<T>> extends EncodedValue {
    public abstract ValueKind getValueType();

    public abstract Object getBoxedValue();

    public abstract Object toObject();

    public abstract T self();

    public abstract long longValue();

    public abstract int compareValue(T other, CompareContext context);

    public abstract void writeTo(OutputBuffer out, WriteContext context);

    public abstract void visit(ValueVisitor visitor);

    /**
     * Writes the header byte (byte count minus one in the upper three bits, the kind below), then
     * the value little-endian in as few bytes as keep its sign, at most maxBytes.
     */
    public static void writeNumber(ValueKind kind, long value, int maxBytes, OutputBuffer out) {
        int count = 1;
        while (count < maxBytes) {
            // Stops once the bits from the top of count bytes upward all equal the sign bit: 127
            // fits in one byte, 128 needs two (80 00).
            long rest = value >> (count * 8 - 1);
            if (rest == 0 || rest == -1) {
                break;
            }
            count++;
        }
        OutputWriter writer = out.writer;
        // kind.getNumber() must stay under 32, or it runs into the count bits.
        writer.writeByte((byte) (((count - 1) << 5) | kind.getNumber()));
        for (int i = 0; i < count; i++) {
            writer.writeByte((byte) value);
            value >>= 8;
        }
    }
}
