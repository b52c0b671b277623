/*
 * Wraps a 64-bit value read as unsigned, compares and hashes it by its raw bits, and prints it in
 * unsigned decimal.
 */
package app.core;

public final class UnsignedLong extends Primitive {
    public final long value;

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnsignedLong)) {
            return false;
        }
        UnsignedLong unsignedLong = (UnsignedLong) other;
        return this.value == unsignedLong.value;
    }

    @Override
    public final String toString() {
        long value = this.value;
        String text;
        if (value >= 0L) {
            text = Long.toString(value, 10);
        } else {
            // unsigned decimal form of a value with the sign bit set
            long radix = 10;
            // Halving first keeps the division unsigned, but the estimate may be one short. For -1
            // the quotient is 1844674407370955160 with remainder 15, which is corrected to
            // 1844674407370955161 and 5, giving 18446744073709551615.
            long quotient = (value >>> 1) / radix << 1;
            long remainder = value - quotient * radix;
            if (remainder >= radix) {
                remainder -= radix;
                quotient += 1L;
            }
            text = Long.toString(quotient, 10).concat(Long.toString(remainder, 10));
        }
        return "ULongValue(value=" + text + ')';
    }

    public UnsignedLong(long j, int marker) {
        super(0);
        this.value = j;
    }
}
