/*
 * Input stream filter that, after mark(n), lets at most n more bytes be read or skipped until
 * reset. The mark field holds the remaining allowance, and Integer.MIN_VALUE means no cap. Each
 * read and skip first clips its request through limitFor, then subtracts what it actually got
 * through consume.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream2 extends FilterInputStream {
   public int mark = Integer.MIN_VALUE;

   public LimitedInputStream2(InputStream stream) {
      super(stream);
   }

   /**
    * Returns -1 once the allowance is spent, otherwise the request clipped to it: with 10 left, a
    * request for 64 yields 10.
    */
   public final long limitFor(long requested) {
      int remaining = this.mark;
      return remaining == 0 ? -1L : (remaining != Integer.MIN_VALUE && requested > (long)remaining ? (long)remaining : requested);
   }

   public int available() throws IOException {
      int remaining = this.mark;
      return remaining == Integer.MIN_VALUE ? super.available() : Math.min(remaining, super.available());
   }

   public final void consume(long count) {
      int remaining = this.mark;
      // A -1 count from end of stream leaves the allowance unchanged.
      if (remaining != Integer.MIN_VALUE && count != -1L) {
         this.mark = (int)((long)remaining - count);
      }

   }

   public synchronized void mark(int readLimit) {
      super.mark(readLimit);
      this.mark = readLimit;
   }

   public int read() throws IOException {
      if (this.limitFor(1L) == -1L) {
         return -1;
      } else {
         int result = super.read();
         this.consume(1L);
         return result;
      }
   }

   public int read(byte[] buffer, int offset, int length) throws IOException {
      length = (int)this.limitFor((long)length);
      if (length == -1) {
         return -1;
      } else {
         int count = super.read(buffer, offset, length);
         this.consume((long)count);
         return count;
      }
   }

   public synchronized void reset() throws IOException {
      super.reset();
      // Besides rewinding the wrapped stream, reset lifts the cap.
      this.mark = Integer.MIN_VALUE;
   }

   public long skip(long count) throws IOException {
      count = this.limitFor(count);
      // Reports 0 rather than -1 when the allowance is spent, as skip counts bytes skipped.
      if (count == -1L) {
         return 0L;
      } else {
         count = super.skip(count);
         this.consume(count);
         return count;
      }
   }
}
