/*
 * Constant holding one byte, compared and hashed by its raw value; toString shows it unsigned,
 * e.g. a byte of -1 prints as 255.
 */
package app.core;

public final class UnsignedByteValue extends ConstantValue {

	public final byte value;

	public UnsignedByteValue(byte value, int flags) {
		super(0);
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof UnsignedByteValue)) return false;
		UnsignedByteValue ubyteValue = (UnsignedByteValue) o;
		return this.value == ubyteValue.value;
	}

	@Override
	public int hashCode() {
		return Byte.hashCode(this.value);
	}

	@Override
	public String toString() {
		return "UByteValue(value=" + (this.value & 0xFF) + ")";
	}
}
