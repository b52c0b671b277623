/*
 * A multimap whose backing map takes each key to a collection of its values. It is created through
 * newMapWithExpectedSize(12) and expects 3 values per key. Entry lookup, removal, hashing and text
 * all come straight from the backing map.
 */
package app.core;

import java.util.Collection;

public final class ListMultimap extends MapBackedMultimap {
   public transient int expectedValuesPerKey;

   public ListMultimap() {
      super(Environment2.newMapWithExpectedSize(12));
      Sets2.checkNonnegative(3, "expectedValuesPerKey");
      this.expectedValuesPerKey = 3;
   }

   public static ListMultimap create() {
      return new ListMultimap();
   }

   @Override
   public final boolean containsEntry(Object key, Object value) {
      Collection collection = (Collection)backingMap().get(key);
      // A key with no collection simply gives false, with no exception.
      return collection != null && collection.contains(value);
   }

   @Override
   public final int hashCode() {
      // Equal backing maps give equal hash codes.
      return backingMap().hashCode();
   }

   @Override
   public final boolean remove(Object key, Object value) {
      Collection collection = (Collection)super.backingMap().get(key);
      // Removes a single occurrence of the value from that key's collection; other keys are
      // untouched.
      return collection != null && collection.remove(value);
   }

   @Override
   public final String toString() {
      return backingMap().toString();
   }
}
