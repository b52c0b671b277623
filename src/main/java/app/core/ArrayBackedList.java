/*
 * A random-access list kept in a plain array whose first size slots hold the elements; mutating
 * calls first pass the base class's mutability check and bump modCount on success, while reads and
 * copies need no mutability. Appends and inserts grow the array by about half when it is full,
 * removals shift the tail left, and copyWithCapacity always yields a new mutable list.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList<E> extends MutableListBase<E> implements RandomAccess {
   /**
    * Shared empty list created with mutable set to false, so its mutating methods fail the
    * ensureMutable check.
    */
   public static final ArrayBackedList<Object> EMPTY = new ArrayBackedList<>(new Object[0], 0, false);
   public E[] elements;
   /**
    * Count of live elements; slots from size up to elements.length are spare capacity.
    */
   public int size;

   public ArrayBackedList(E[] elements, int size, boolean mutable) {
      super(mutable);
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final E remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      E removed = this.elements[index];
      // Only shift when the removed slot is not the last one; removing index 2 of size 5 moves the
      // two elements at 3 and 4 down by one.
      if (index < this.size - 1) {
         System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final E get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public final E set(int index, E element) {
      this.ensureMutable();
      this.checkIndex(index);
      E previous = this.elements[index];
      this.elements[index] = element;
      ++this.modCount;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final CopyableList copyWithCapacity(int capacity) {
      // The copy must hold every live element, so a capacity below size is rejected; a larger
      // capacity leaves trailing slots as spare room.
      if (capacity < this.size) {
         throw new IllegalArgumentException();
      } else {
         Object[] copy = Arrays.copyOf(this.elements, capacity);
         return new ArrayBackedList<>(copy, this.size, true);
      }
   }

   @Override
   public final boolean add(E element) {
      this.ensureMutable();
      if (this.size == this.elements.length) {
         // Grows to size*3/2+1, so 4 becomes 7 and an empty zero-length array becomes 1, which
         // guarantees at least one free slot.
         this.elements = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
      }

      this.elements[this.size++] = element;
      ++this.modCount;
      return true;
   }

   @Override
   public final void add(int index, E element) {
      this.ensureMutable();
      // index may equal size, which appends at the end; anything outside 0..size is out of bounds.
      if (index >= 0 && index <= this.size) {
         if (this.size < this.elements.length) {
            System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
         } else {
            // When full, the gap is opened while copying into the larger array, moving the head
            // and tail in two copies instead of growing and then shifting.
            Object[] grown = new Object[MathUtil.mulDivAdd(this.size, 3, 2, 1)];
            System.arraycopy(this.elements, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = (E[])grown;
         }

         this.elements[index] = element;
         this.size++;
         ++this.modCount;
      } else {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   /**
    * Valid positions are 0 to size-1, so every index of an empty list is rejected.
    */
   public final void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   public final String outOfBoundsMessage(int index) {
      StringBuilder builder = StringBuilders.of("Index:", index, ", Size:");
      builder.append(this.size);
      return builder.toString();
   }
}
