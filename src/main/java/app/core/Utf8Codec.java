/*
 * Abstract UTF-8 codec whose shared methods sit on top of array, direct-buffer and string hooks.
 * encodedLength sends a buffer to the array or direct hook, or to encodedLengthHeap.
 * encodedLengthHeap checks a chunk for well-formed UTF-8 and carries an unfinished sequence
 * between chunks in an int state. It returns 0 when the chunk ends on a whole character, -1 on
 * malformed bytes, and otherwise a state for the next call. decode turns a byte range into a
 * String and throws DecodeException when a multi-byte sequence runs past the end.
 */
package app.core;

import java.nio.ByteBuffer;

public abstract class Utf8Codec {
   public abstract int encodedLengthDirect(int state, ByteBuffer buffer, int index, int limit);

   public abstract String decodeBuffer(ByteBuffer buffer, int index, int size) throws DecodeException;

   public abstract int encodeInto(String text, byte[] bytes, int offset, int length);

   public abstract int encodedLengthArray(int state, byte[] bytes, int index, int limit);

   public abstract String decodeBytes(byte[] bytes, int index, int size) throws DecodeException;

   public final int encodedLength(int state, ByteBuffer buffer, int index, int limit) {
      if (buffer.hasArray()) {
         int offset = buffer.arrayOffset();
         // arrayOffset is added to both index and limit so they address the backing array.
         return this.encodedLengthArray(state, buffer.array(), index + offset, offset + limit);
      } else {
         // Buffers that are neither direct nor array-accessible, such as read-only heap buffers,
         // take the ByteBuffer path.
         return buffer.isDirect() ? this.encodedLengthDirect(state, buffer, index, limit) : this.encodedLengthHeap(state, buffer, index, limit);
      }
   }

   public final int encodedLengthHeap(int state, ByteBuffer buffer, int index, int limit) {
      // Finish the sequence left incomplete by the previous chunk
      if (state != 0) {
         // With no new bytes, the pending state is returned unchanged.
         if (index >= limit) {
            return state;
         }

         // The low byte of state is the pending lead byte. A missing continuation reads back as
         // zero because state is a sign-extended negative byte: lead 0xC3 is stored as -61, and
         // ~(state >> 8) then gives 0.
         byte first = (byte)state;
         if (first < -32) {
            // Leads below 0xC2 (signed -62) are rejected. Continuation bytes are those at or below
            // -65, that is, 0x80 to 0xBF.
            if (first < -62) {
               return -1;
            }

            int next = index + 1;
            if (buffer.get(index) > -65) {
               return -1;
            }

            index = next;
         } else if (first < -16) {
            byte second = (byte)(~(state >> 8));
            int next;
            if (second == 0) {
               next = index + 1;
               second = buffer.get(index);
               if (next >= limit) {
                  return Utf8.trailingByte2(first, second);
               }
            } else {
               next = index;
            }

            // After 0xE0 the second byte must be at least 0xA0 (no overlong form), and after 0xED
            // it must be below 0xA0 (no surrogates).
            if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
               return -1;
            }

            index = next + 1;
            if (buffer.get(next) > -65) {
               return -1;
            }
         } else {
            int second = (byte)(~(state >> 8));
            int next;
            byte third;
            if (second == 0) {
               next = index + 1;
               second = buffer.get(index);
               if (next >= limit) {
                  return Utf8.trailingByte2(first, second);
               }

               third = 0;
            } else {
               third = (byte)(state >> 16);
               next = index;
            }

            if (third == 0) {
               int after = next + 1;
               third = buffer.get(next);
               if (after >= limit) {
                  return Utf8.trailingByte3(first, second, third);
               }

               next = after;
            }

            if (second > -65) {
               return -1;
            }

            second += 112;
            // Adding 112 to the second byte, plus the lead's low bits shifted to the top, leaves
            // zero only for code points from U+10000 to U+10FFFF.
            if (second + (first << 28) >> 30 != 0 || third > -65) {
               return -1;
            }

            index = next + 1;
            if (buffer.get(next) > -65) {
               return -1;
            }
         }
      }

      Utf8Codec impl = Utf8.codec;
      // Stopping seven short of limit keeps each eight-byte getLong inside the chunk. The mask
      // tests the high bit of all eight bytes, so byte order does not matter.
      int wordLimit = limit - 7;
      int aligned;
      // Skip eight ASCII bytes at a time
      for (aligned = index; aligned < wordLimit && (buffer.getLong(aligned) & 0x8080808080808080L) == 0L; aligned += 8) {
      }

      int pos = aligned - index + index;

      while (pos < limit) {
         int next = pos + 1;
         byte lead = buffer.get(pos);
         if (lead < 0) {
            if (lead >= -32) {
               if (lead < -16) {
                  // A three-byte lead needs two more bytes in the chunk and a four-byte lead needs
                  // three; when they are missing, control falls to decodeTail.
                  if (next < limit - 1) {
                     pos = next + 1;
                     byte second = buffer.get(next);
                     if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96) && buffer.get(pos) <= -65) {
                        pos++;
                        continue;
                     }

                     return -1;
                  }
               } else if (next < limit - 2) {
                  int third = next + 1;
                  int second = buffer.get(next);
                  if (second <= -65) {
                     second += 112;
                     if (second + (lead << 28) >> 30 == 0) {
                        int fourth = third + 1;
                        if (buffer.get(third) <= -65) {
                           pos = fourth + 1;
                           if (buffer.get(fourth) > -65) {
                              return -1;
                           }

                           continue;
                        }

                        return -1;
                     }
                  }

                  return -1;
               }

               return Utf8.decodeTail(buffer, lead, next, limit - next);
            }

            if (next >= limit) {
               // A lead below 0xE0 as the last byte becomes the state itself, and the next call
               // checks it when resuming.
               return lead;
            }

            if (lead < -62 || buffer.get(next) > -65) {
               return -1;
            }

            next++;
         }

         pos = next;
      }

      return 0;
   }

   public final String decode(ByteBuffer buffer, int index, int size) throws DecodeException {
      // ORing index, size and the bytes left after the range is negative if any of them is: limit
      // 10, index 4, size 8 gives 10 - 4 - 8 = -2, which throws.
      if ((index | size | buffer.limit() - index - size) < 0) {
         throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d",
               Integer.valueOf(buffer.limit()), Integer.valueOf(index), Integer.valueOf(size)));
      }

      int limit = index + size;
      // size chars always suffice: no sequence yields more chars than bytes, and four bytes give a
      // surrogate pair of two.
      char[] chars = new char[size];
      int count = 0;

      // Leading ASCII run
      while (index < limit) {
         byte current = buffer.get(index);
         if (!Utf8Bytes.isOneByte(current)) {
            break;
         }

         index++;
         chars[count] = (char)current;
         count++;
      }

      // Absolute get leaves the buffer's position unchanged.
      while (index < limit) {
         int next = index + 1;
         byte current = buffer.get(index);
         if (Utf8Bytes.isOneByte(current)) {
            int pos = count + 1;
            chars[count] = (char)current;

            while (next < limit) {
               byte following = buffer.get(next);
               if (!Utf8Bytes.isOneByte(following)) {
                  break;
               }

               next++;
               chars[pos] = (char)following;
               pos++;
            }

            index = next;
            count = pos;
            continue;
         }

         if (Utf8Bytes.isTwoBytes(current)) {
            // A two-byte lead at the last position has no continuation byte and fails.
            if (next >= limit) {
               throw DecodeException.invalidUtf8();
            }

            Utf8Bytes.handleTwoBytes(current, buffer.get(next), chars, count);
            index = next + 1;
            count++;
            continue;
         }

         if (Utf8Bytes.isThreeBytes(current)) {
            if (next >= limit - 1) {
               throw DecodeException.invalidUtf8();
            }

            int third = next + 1;
            Utf8Bytes.handleThreeBytes(current, buffer.get(next), buffer.get(third), chars, count);
            index = third + 1;
            count++;
            continue;
         }

         // Any other non-ASCII lead is handled as four bytes and needs three more within the
         // range.
         if (next >= limit - 2) {
            throw DecodeException.invalidUtf8();
         }

         int third = next + 1;
         byte second = buffer.get(next);
         int fourth = third + 1;
         Utf8Bytes.handleFourBytes(current, second, buffer.get(third), buffer.get(fourth), chars, count);
         index = fourth + 1;
         // four-byte sequences take a surrogate pair
         count = count + 1 + 1;
      }

      return new String(chars, 0, count);
   }
}
