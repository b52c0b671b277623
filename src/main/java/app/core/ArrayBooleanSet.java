/*
 * Stores distinct boolean values in an array whose first size slots are in use, searching it
 * linearly from the end for add, contains and remove. Adding grows the array by doubling, removing
 * shifts later slots left, and clearing only resets the count. Serialization writes the count
 * through default serialization and then just the used slots; reading rebuilds an array of exactly
 * that length.
 */
package app.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class ArrayBooleanSet extends BooleanSetBase implements Serializable {
   /**
    * Only the first size entries are meaningful; slots beyond them may keep old values after clear
    * or remove.
    */
   public transient boolean[] elements;
   private int size;

   /**
    * The given array becomes the storage itself; a size equal to its length is allowed and makes
    * the next add grow the array.
    */
   public ArrayBooleanSet(boolean[] array, int dimension) {
      this.elements = array;
      this.size = dimension;
      if (dimension > array.length) {
         throw new IllegalArgumentException("The provided size (" + dimension + ") is larger than or equal to the array size (" + array.length + ")");
      }
   }

   public static int sizeOf(ArrayBooleanSet list) {
      return list.size;
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
      for (int i = 0; i < this.size; i++) {
         out.writeBoolean(this.elements[i]);
      }
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      this.elements = new boolean[this.size];
      for (int i = 0; i < this.size; i++) {
         this.elements[i] = in.readBoolean();
      }
   }

   public static int decrementSize(ArrayBooleanSet list) {
      // Returns the size as it was before the decrement.
      return list.size--;
   }

   public static boolean[] elementsOf(ArrayBooleanSet list) {
      return list.elements;
   }

   // Adds the value only when it is not stored yet; the backing array doubles when full.
   @Override
   public final boolean addUnique(boolean booleans) {
      int loops = this.size;

      boolean absent;
      while (true) {
         int found = loops - 1;
         if (loops == 0) {
            absent = true;
            break;
         }

         if (this.elements[found] == booleans) {
            absent = false;
            break;
         }

         loops = found;
      }

      if (!absent) {
         return false;
      } else {
         // Growth example: a full array of length 0 becomes length 2, and a full one of length 2
         // becomes length 4, with the used slots copied over.
         if (this.size == this.elements.length) {
            boolean[] t = new boolean[this.size == 0 ? 2 : this.size * 2];
            int i = this.size;

            while (true) {
               int index = i - 1;
               if (i == 0) {
                  break;
               }

               t[index] = this.elements[index];
               i = index;
            }

            this.elements = t;
         }

         this.elements[this.size++] = booleans;
         return true;
      }
   }

   @Override
   public final boolean contains(boolean booleans) {
      int loops = this.size;

      boolean absent;
      while (true) {
         int found = loops - 1;
         if (loops == 0) {
            absent = true;
            break;
         }

         if (this.elements[found] == booleans) {
            absent = false;
            break;
         }

         loops = found;
      }

      return !absent;
   }

   @Override
   public final void clear() {
      this.size = 0;
   }

   @Override
   public final Object clone() {
      ArrayBooleanSet c;
      try {
         c = (ArrayBooleanSet) super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }

      // The storage array is copied, so the clone's adds and removes do not write into this set's
      // array.
      c.elements = (boolean[]) this.elements.clone();
      return c;
   }

   @Override
   public final boolean remove(boolean booleans) {
      int loops = this.size;
      int index;

      boolean absent;
      while (true) {
         index = loops - 1;
         if (loops == 0) {
            absent = true;
            break;
         }

         if (this.elements[index] == booleans) {
            absent = false;
            break;
         }

         loops = index;
      }

      if (absent) {
         return false;
      } else {
         // Number of slots after the match; for elements [true, false] with size 2, removing true
         // gives index 0 and one slot to move, leaving [false] with size 1.
         int lastElement = this.size - index - 1;

         for (int i = 0; i < lastElement; i++) {
            this.elements[index + i] = this.elements[index + i + 1];
         }

         this.size--;
         return true;
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.size == 0;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final BooleanCursor iterator() {
      return new ArrayBooleanSetIterator(this);
   }
}
