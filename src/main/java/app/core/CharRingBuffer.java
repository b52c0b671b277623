/*
 * Growable circular char buffer whose capacity is kept a power of two, so mask turns a
 * head-relative offset into a slot index.
 */
package app.core;

public class CharRingBuffer {
   public char[] data;
   public int head;
   public int count;
   public int mask;

   public CharRingBuffer(int capacity) {
      // Negative capacities fall back to 16; 5 becomes 8, and 0 to 2 become 2.
      if (capacity < 0) {
         capacity = 16;
      } else if (capacity < 1073741823) {
         // Round up to a power of two so that the mask can wrap indices.
         int size = 2;

         while (size < capacity) {
            size *= 2;
         }

         capacity = size;
      } else {
         capacity = Integer.MAX_VALUE;
      }

      this.allocate(capacity);
   }

   public void allocate(int newSize) {
      this.data = new char[newSize];
      this.mask = newSize - 1;
      this.head = 0;
      this.count = 0;
   }

   public final void append(char newValue) {
      if (this.count == this.data.length) {
         // When full, contents are copied in order from head, so head restarts at 0.
         char[] newData = new char[this.data.length * 2];

         for (int i = 0; i < this.data.length; i++) {
            newData[i] = this.data[this.head + i & this.mask];
         }

         this.data = newData;
         this.mask = this.data.length - 1;
         this.head = 0;
      }

      char[] target = this.data;
      int start = this.head;
      int offset = this.count++;
      // With 8 slots, head 6 and count 3, the char lands in slot (6 + 3) & 7 = 1.
      target[start + offset & this.mask] = newValue;
   }
}
