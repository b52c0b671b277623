/*
 * wraps a double as an encoded constant that compares, hashes, prints and serialises itself.
 * Equality and ordering both go through Double.compare, so NaN equals NaN and 0.0 differs from
 * -0.0. writeTo emits a header byte plus the value bytes into a byte section, while encodeTo casts
 * the visitor down to its data sink and writes all eight raw bits
 */
package app.core;

import java.util.Objects;

public class DoubleValue extends EncodedValue {
	public final double value;
	public static final DoubleValue ZERO;

	public static DoubleValue of(double value) {
		// positive zero shares a single instance
		if (Double.compare(value, 0.0) != 0)
			return new DoubleValue(value);
		return ZERO;
	}

	public DoubleValue(double value) {
		this.value = value;
	}

	@Override
	public final DoubleValue asDouble() {
		return this;
	}

	@Override
	public final long rawBits() {
		return Double.doubleToRawLongBits(this.value);
	}

	@Override
	public final boolean equals(Object obj2) {
		if (obj2 == this) {
			return true;
		}
		if (!(obj2 instanceof DoubleValue)) {
			return false;
		}
		if (Double.compare(this.value, ((DoubleValue) obj2).value) != 0) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// truncates value times 29, so 1.5 gives 43; values that are equal under Double.compare
		// get the same hash, and every NaN hashes to 0
		return (int) (this.value * 29.0);
	}

	@Override
	public final ValueKind kind() {
		return ValueKind.DOUBLE;
	}

	@Override
	public final int compareContent(EncodedValue key, CompareSpec comparator) {
		double milli = this.value;
		double milli2 = key.asDouble().value;
		// the comparator must be non-null but plays no part in the ordering
		Objects.requireNonNull(comparator);
		return Double.compare(milli, milli2);
	}

	@Override
	public final void writeTo(ByteWriter section, OutputContext output) {
		// reserve one byte, write the value bytes, then go back and fill in the header
		section.skip(1);
		int pooled = JsonUtils.writeLongBytes(section, Double.doubleToLongBits(this.value), 8);
		// with pooled = 3 the cursor sits 4 bytes past the start, so stepping back pooled + 1
		// returns to the reserved header byte
		section.skip(-(pooled + 1));
		EncodedValue.writeHeader(ValueKind.DOUBLE,
				pooled - 1, section);
		section.skip(pooled);
	}

	@Override
	public final void encodeTo(Visitor out) {
        double milli = this.value;
        DataSink out2 =
                (BufferedDataSink) ((WriterHolder)
                        ((ValueWriterVisitor) out).target).
                        sink;
        Objects.requireNonNull(out2);
        // raw bits keep NaN payloads, whereas writeTo's doubleToLongBits collapses every NaN to
        // one bit pattern
        out2.writeLong(Double.doubleToRawLongBits(milli));
	}

	@Override
	public final String toString() {
		return "Double " + this.value;
	}

	@Override
	public final Object boxedValue() {
		return this.value;
	}

	@Override
	public final Object asmValue() {
		return this.value;
	}

	static {
		ZERO = new DoubleValue(0.0);
	}
}
