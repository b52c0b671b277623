/*
 * Reads big-endian ints and shorts at absolute offsets in a byte array cut off at a limit. A read
 * that would pass the limit returns -1 instead of throwing.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferReader {
   public final ByteBuffer buffer;

   public BufferReader(byte[] bytes, int limit) {
      ByteBuffer wrapped = ByteBuffer.wrap(bytes);
      ByteOrder order = ByteOrder.BIG_ENDIAN;
      wrapped = wrapped.order(order);
      this.buffer = (ByteBuffer)((Buffer)wrapped).limit(limit);
   }

   public int readInt(int pos) {
      // The buffer's position stays 0 because absolute gets do not move it, so remaining() equals
      // the limit. With limit 10, pos 6 fits four bytes, and pos 7 gives -1.
      return this.buffer.remaining() - pos >= 4?this.buffer.getInt(pos):-1;
   }

   public short readShort(int pos) {
      short value;
      if(this.buffer.remaining() - pos >= 2) {
         value = this.buffer.getShort(pos);
      } else {
         value = -1;
      }

      return value;
   }
}
