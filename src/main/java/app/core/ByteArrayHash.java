package app.core;

public abstract class ByteArrayHash extends HashValue {
  public static final int zero = 0;

  /** Compares the bytes of this hash with those of {@code other}. */
  public abstract boolean matchesBytes(ByteArrayHash other);

  /**
   * Returns {@code true} if {@code object} is a hash code with the same bits as {@code this}.
   */
  @Override
  public final boolean equals(Object object) {
    if (object instanceof ByteArrayHash) {
      ByteArrayHash that = (ByteArrayHash) object;
      // Assumes every instance is a BytesHash; other subclasses throw ClassCastException. Lengths
      // are compared before the bytes.
      return ((BytesHash) this).bytes.length * 8 == ((BytesHash) that).bytes.length * 8
          && this.matchesBytes(that);
    }
    return false;
  }

  /**
   * Returns the first four bytes as a little-endian int, or all bytes if there are fewer.
   */
  @Override
  public final int hashCode() {
    byte[] bytes = ((BytesHash) this).bytes;
    // If we have at least four bytes (32 bits), just take the first four
    if (bytes.length * 8 >= Integer.SIZE) {
      if (bytes.length < Integer.BYTES) {
        throw new IllegalStateException(CommonUtils.lenientFormat(
            "HashCode#asInt() requires >= 4 bytes (it only has %s bytes).",
            Integer.valueOf(bytes.length)));
      }
      // Little-endian: bytes 01 02 03 04 give 0x04030201.
      return zero
          | (bytes[0] & 0xFF)
          | ((bytes[1] & 0xFF) << 8)
          | ((bytes[2] & 0xFF) << 16)
          | ((bytes[3] & 0xFF) << 24);
    }

    // If we have less than four bytes, use them all
    int val = bytes[0] & 0xFF;
    // Later bytes fill higher bits: AB CD gives 0xCDAB. bytes[0] is read before this, so an empty
    // array throws.
    for (int i = 1; i < bytes.length; i++) {
      val |= (bytes[i] & 0xFF) << (i * 8);
    }
    return val;
  }

  @Override
  public final String toString() {
    byte[] bytes = ((BytesHash) this).bytes;
    StringBuilder builder = new StringBuilder(2 * bytes.length);
    for (byte b : bytes) {
      // Two lowercase digits per byte, high nibble first: 0x3F gives "3f". The masks undo sign
      // extension for negative bytes.
      builder.append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
    }
    return builder.toString();
  }

  public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
}
