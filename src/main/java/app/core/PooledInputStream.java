/*
 * InputStream wrapper that forwards every call to the stream field and can be returned to a shared
 * static pool. read and skip save any IOException in lastError before rethrowing it, so the
 * failure stays visible after the caller catches it.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class PooledInputStream extends InputStream {
   public static final Queue<PooledInputStream> POOL;
   public InputStream stream;
   public IOException lastError;

   /**
    * Clears both fields before offering the object to the pool, so a pooled object holds no
    * stream. Until a new stream is set, every forwarding method throws NullPointerException.
    */
   public void release() {
      this.lastError = null;
      this.stream = null;
      // ArrayDeque is not thread-safe, so each access to POOL has to hold its lock, as this offer
      // does.
      synchronized(POOL) {
         POOL.offer(this);
      }
   }

   @Override
   public int available() throws IOException {
      return this.stream.available();
   }

   @Override
   public void close() throws IOException {
      this.stream.close();
   }

   @Override
   public void mark(int readlimit) {
      this.stream.mark(readlimit);
   }

   @Override
   public boolean markSupported() {
      return this.stream.markSupported();
   }

   @Override
   public int read() throws IOException {
      try {
         return this.stream.read();
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }
   }

   @Override
   public int read(byte[] b) throws IOException {
      try {
         return this.stream.read(b);
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }
   }

   @Override
   public int read(byte[] b, int off, int len) throws IOException {
      try {
         return this.stream.read(b, off, len);
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }
   }

   @Override
   public synchronized void reset() throws IOException {
      this.stream.reset();
   }

   @Override
   public long skip(long skip) throws IOException {
      try {
         return this.stream.skip(skip);
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }
   }

   static {
      char[] chars = CharTables.CHARS;
      // The pool starts empty and only grows through release.
      POOL = new ArrayDeque(0);
   }
}
