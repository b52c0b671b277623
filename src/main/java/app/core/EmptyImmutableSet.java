/*
 * Fixes the empty case of ImmutableSetBase: every query answers as for a set with no elements, and
 * iteration uses shared empty iterators.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public abstract class EmptyImmutableSet extends ImmutableSetBase {
   @Override
   public final Object[] toArray() {
      return ObjectArrays.EMPTY_ARRAY;
   }

   @Override
   public final int size() {
      return 0;
   }

   @Override
   public final int hashCode() {
      // Zero matches the Set contract, under which the hash is the sum of the element hashes.
      return 0;
   }

   @Override
   public final boolean contains(Object element) {
      return false;
   }

   @Override
   public final Iterator iterator() {
      return IteratorConstants.EMPTY;
   }

   /**
    * A no-op rather than an error, since there is nothing to remove, while the bulk methods below
    * throw even for empty arguments.
    */
   @Override
   public final void clear() {
   }

   @Override
   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final ReadOnlyIterator readOnlyIterator() {
      return IteratorConstants.EMPTY;
   }
}
