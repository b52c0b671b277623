/*
 * An immutable set of exactly one non-null element. Iteration, the list view, containment and
 * array copying are all built on that element. The hash is computed once from the element and then
 * cached.
 */
package app.core;

import java.util.Objects;

public final class SingletonList extends ImmutableSetBase {
   public final transient Object element;
   public transient int cachedHash;

   public SingletonList(Object element) {
      Objects.requireNonNull(element);
      this.element = element;
   }

   public ReadOnlyIterator elementIterator() {
      Object singletonElement = this.element;
      return new SingleElementIterator(singletonElement);
   }
   
   public ReadOnlyList asElementList() {
      Object singletonElement = this.element;
      return new SingleElementList(singletonElement);
   }
   

   public final boolean contains(Object other) {
      // contains(null) gives false for any element whose equals follows the standard contract.
      return this.element.equals(other);
   }

   public int copyIntoArray(int offset, Object[] array) {
      // Writes the element at offset and returns the next free index; for example, offset 3
      // returns 4.
      array[offset] = this.element;
      return offset + 1;
   }

   public int size() {
      return 1;
   }

   public String toString() {
      String elementToString = this.element.toString();
      // The capacity adds 2 for the surrounding brackets.
      return (new StringBuilder(2 + String.valueOf(elementToString).length())).append('[').append(elementToString).append(']').toString();
   }

   public final int hashCode() {
      int hc = this.cachedHash;
      // Zero means "not cached", so an element whose hash is 0 is rehashed on every call, and
      // hasCachedHash stays false.
      if (hc == 0) {
         hc = this.element.hashCode();
         this.cachedHash = hc;
      }

      return hc;
   }

   public final boolean hasCachedHash() {
      return this.cachedHash != 0;
   }

   public final boolean isPartialView() {
      return false;
   }
}
