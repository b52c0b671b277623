/*
 * Accumulates non-null elements in a growable Object array and passes that array itself, with the
 * current size, to Instructions.wrap. build marks the buffer shared. Every write path (append,
 * appendAll, addAll) first goes through ensureCapacity, which copies a shared array before
 * anything is written. Instructions built earlier therefore do not see later appends.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ByteArrayBuilder extends AbstractFlow implements InstructionsBuilder {
   public Object[] buffer;
   public int size;
   /**
    * Set by build once the array has been handed out. While it is set, the array must be copied
    * before the next write.
    */
   public boolean shared;

   public ByteArrayBuilder(int capacity) {
      super(3);
      this.buffer = new Object[capacity];
      this.size = 0;
   }

   public ByteArrayBuilder() {
      this(4);
   }

   /**
    * Grows the array to the length AbstractFlow.newCapacity picks. If the array is already large
    * enough but shared, it copies it at the same length instead. Either way the builder ends up
    * with an array no built result holds, and shared is cleared.
    */
   public final void ensureCapacity(int minCapacity) {
      Object[] current = this.buffer;
      if (current.length < minCapacity) {
         this.buffer = Arrays.copyOf(current, AbstractFlow.newCapacity(current.length, minCapacity));
         this.shared = false;
      } else if (this.shared) {
         this.buffer = Arrays.copyOf(current, current.length);
         this.shared = false;
      }

   }

   public final ByteArrayBuilder addAll(Iterable elements) {
      Objects.requireNonNull(elements);
      if (elements instanceof Collection) {
         Collection collection = (Collection)elements;
         this.ensureCapacity(this.size + collection.size());
         // A CopyableCollection writes straight into the array from index size and returns the new
         // size. Capacity for all its elements was reserved just above.
         if (collection instanceof CopyableCollection) {
            CopyableCollection copyable = (CopyableCollection)collection;
            Object[] target = this.buffer;
            this.size = copyable.copyInto(this.size, target);
            return this;
         }
      }

      // Non-collection iterables, and collections that are not copyable, go through append one
      // element at a time. Each null element is therefore rejected.
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         this.append(element);
      }

      return this;
   }

   public final void appendAll(Object... elements) {
      NullChecks.requireNoNulls(elements);
      int count = elements.length;
      this.ensureCapacity(this.size + count);
      System.arraycopy(elements, 0, this.buffer, this.size, count);
      this.size += count;
   }

   public final ByteArrayBuilder append(Object element) {
      Objects.requireNonNull(element);
      this.ensureCapacity(this.size + 1);
      this.buffer[this.size++] = element;
      return this;
   }

   public final Instructions build() {
      // Marked before wrapping, so a later write copies the array instead of changing the result
      // built here.
      this.shared = true;
      Object[] contents = this.buffer;
      return Instructions.wrap(this.size, contents);
   }
}
