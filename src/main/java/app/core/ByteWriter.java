/*
 * Builds a growing big-endian byte buffer: data holds the bytes and length counts how many are
 * written. Each put method checks for room first and calls grow, which at least doubles the array.
 * Multi-byte numbers are written high byte first. Strings are written in a modified UTF-8, and
 * their two-byte length goes into a prefix the caller has already reserved.
 */
package app.core;

public final class ByteWriter {
   /**
    * Capacity can exceed length; bytes past length are not part of the output.
    */
   public byte[] data;
   public int length;

   public ByteWriter() {
      this.data = new byte[64];
   }

   public ByteWriter(int capacity) {
      this.data = new byte[capacity];
   }

   /**
    * Adopts the given array itself as the buffer and counts all of it as written, so later puts
    * append after its end.
    */
   public ByteWriter(byte[] initial) {
      this.data = initial;
      this.length = initial.length;
   }

   /**
    * Encodes the characters of value from start on. The total byte count, prefix included, must
    * not exceed maxLength, or IllegalArgumentException is thrown before any byte is written.
    */
   public final ByteWriter putUtf8(String value, int start, int maxLength) {
      int charCount = value.length();
      int index = start;
      // Characters before start are counted as one byte each; U+0000 takes two bytes
      int byteLength = start;

      for(; index < charCount; ++index) {
         char c = value.charAt(index);
         if (c >= 1 && c <= 127) {
            byteLength += 1;
         } else if (c <= 2047) {
            byteLength += 2;
         } else {
            byteLength += 3;
         }
      }

      if (byteLength <= maxLength) {
         int offset = this.length;
         // Patch the two-byte length prefix written just before the string
         int lengthPos = offset - start - 2;
         byte[] buffer;
         // The caller must have written a two-byte placeholder followed by start bytes; with fewer
         // bytes in the buffer, lengthPos is negative and no prefix is patched.
         if (lengthPos >= 0) {
            buffer = this.data;
            buffer[lengthPos] = (byte)(byteLength >>> 8);
            buffer[lengthPos + 1] = (byte)byteLength;
         }

         // Only the bytes still to write, byteLength minus start, need room.
         if (offset + byteLength - start > this.data.length) {
            this.grow(byteLength - start);
         }

         byte[] target;
         int position = this.length;

         while(start < charCount) {
            char c = value.charAt(start);
            int next;
            if (c >= 1 && c <= 127) {
               target = this.data;
               next = position + 1;
               target[position] = (byte)c;
               position = next;
            } else {
               target = this.data;
               next = position + 1;
               if (c <= 2047) {
                  // Example: U+00E9 gives 0xC3 then 0xA9, that is the top five bits, then the low
                  // six bits.
                  target[position] = (byte)(c >> 6 & 31 | 192);
                  target = this.data;
                  position = next + 1;
                  target[next] = (byte)(c & 63 | 128);
               } else {
                  // Three-byte form: four, six and six bits, each continuation byte marked with 10
                  // in its top bits.
                  target[position] = (byte)(c >> 12 & 15 | 224);
                  target = this.data;
                  int last = next + 1;
                  target[next] = (byte)(c >> 6 & 63 | 128);
                  target = this.data;
                  position = last + 1;
                  target[last] = (byte)(c & 63 | 128);
               }
            }

            ++start;
         }

         this.length = position;
         return this;
      } else {
         throw new IllegalArgumentException("UTF8 string too large");
      }
   }

   public final ByteWriter putByteArray(byte[] bytes, int offset, int count) {
      if (this.length + count > this.data.length) {
         this.grow(count);
      }

      // A null source reserves count bytes without filling them.
      if (bytes != null) {
         System.arraycopy(bytes, offset, this.data, this.length, count);
      }

      this.length += count;
      return this;
   }

   /**
    * New capacity is the larger of double the old size and used plus extra. A 64-byte array
    * holding 60 bytes that needs 10 more grows to 128; holding 60 and needing 100 more, it grows
    * to 160. Only the used bytes are copied.
    */
   public final void grow(int extra) {
      int used = this.length;
      byte[] old = this.data;
      if (used <= old.length) {
         byte[] grown = new byte[Math.max(old.length * 2, extra + used)];
         System.arraycopy(old, 0, grown, 0, used);
         this.data = grown;
      } else {
         // Guards the rule that length never exceeds the array size.
         throw new AssertionError("Internal error");
      }
   }

   /**
    * Writes the low eight bits of each argument.
    */
   public final void putTwoBytes(int first, int second) {
      int position = this.length;
      if (position + 2 > this.data.length) {
         this.grow(2);
      }

      byte[] buffer = this.data;
      int next = position + 1;
      buffer[position] = (byte)first;
      buffer[next] = (byte)second;
      this.length = next + 1;
   }

   /**
    * Five bytes: one byte, then both shorts high byte first.
    */
   public final void putByteAndTwoShorts(int byteValue, int firstShort, int secondShort) {
      int position = this.length;
      if (position + 5 > this.data.length) {
         this.grow(5);
      }

      byte[] buffer = this.data;
      int p1 = position + 1;
      buffer[position] = (byte)byteValue;
      int p2 = p1 + 1;
      buffer[p1] = (byte)(firstShort >>> 8);
      int p3 = p2 + 1;
      buffer[p2] = (byte)firstShort;
      int p4 = p3 + 1;
      buffer[p3] = (byte)(secondShort >>> 8);
      buffer[p4] = (byte)secondShort;
      this.length = p4 + 1;
   }

   /**
    * Keeps only the low eight bits, so 256 writes 0 and -1 writes 0xFF.
    */
   public final ByteWriter putByte(int value) {
      int next = this.length + 1;
      if (next > this.data.length) {
         this.grow(1);
      }

      this.data[this.length] = (byte)value;
      this.length = next;
      return this;
   }

   /**
    * Writes value as an unsigned LEB128 number, as dex debug info holds them: seven bits a byte,
    * low bits first, the high bit set on every byte but the last. For example, 300 gives AC 02.
    */
   public final ByteWriter putVarInt(int value) {
      while ((value & ~0x7F) != 0) {
         putByte((value & 0x7F) | 0x80);
         value >>>= 7;
      }
      return putByte(value);
   }

   // Writes the tag byte 15 followed by a byte and a short
   public final void putTaggedByteShort(int byteValue, int shortValue) {
      int position = this.length;
      if (position + 4 > this.data.length) {
         this.grow(4);
      }

      byte[] buffer = this.data;
      int p1 = position + 1;
      buffer[position] = 15;
      int p2 = p1 + 1;
      buffer[p1] = (byte)byteValue;
      int p3 = p2 + 1;
      buffer[p2] = (byte)(shortValue >>> 8);
      buffer[p3] = (byte)shortValue;
      this.length = p3 + 1;
   }

   /**
    * Big-endian: 0x01020304 is written as 01 02 03 04.
    */
   public final ByteWriter putInt(int value) {
      int position = this.length;
      if (position + 4 > this.data.length) {
         this.grow(4);
      }

      byte[] buffer = this.data;
      int next = position + 1;
      buffer[position] = (byte)(value >>> 24);
      position = next + 1;
      buffer[next] = (byte)(value >>> 16);
      buffer[position] = (byte)(value >>> 8);
      position += 1;
      buffer[position] = (byte)value;
      this.length = position + 1;
      return this;
   }

   /**
    * Three bytes: byteValue, then shortValue high byte first.
    */
   public final ByteWriter putByteAndShort(int byteValue, int shortValue) {
      int position = this.length;
      if (position + 3 > this.data.length) {
         this.grow(3);
      }

      byte[] buffer = this.data;
      int next = position + 1;
      buffer[position] = (byte)byteValue;
      position = next + 1;
      buffer[next] = (byte)(shortValue >>> 8);
      buffer[position] = (byte)shortValue;
      this.length = position + 1;
      return this;
   }

   /**
    * Keeps the low sixteen bits, high byte first: 0x1234 becomes 12 34.
    */
   public final ByteWriter putShort(int value) {
      int position = this.length;
      if (position + 2 > this.data.length) {
         this.grow(2);
      }

      byte[] buffer = this.data;
      int next = position + 1;
      buffer[position] = (byte)(value >>> 8);
      buffer[next] = (byte)value;
      this.length = next + 1;
      return this;
   }

   /**
    * Moves the write position by count bytes; a negative count steps back over written bytes.
    */
   public final void skip(int count) {
      // A negative count never triggers grow; later puts then overwrite the bytes stepped back
      // over. A count beyond the free space grows the array first, and the newly allocated part
      // starts out zero.
      if (this.length + count > this.data.length) {
         grow(count);
      }
      this.length += count;
   }
}
