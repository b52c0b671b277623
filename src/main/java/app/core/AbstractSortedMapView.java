/*
 * Answers SortedMap queries for a store whose instances are also SortedArrayStore objects: each
 * final method casts this to that type and reads its size, keys, firstIndex, lastIndex and
 * entryView fields directly. The first and last keys come from the key array at the stored bounds.
 * The entry and value views share one lazily built set, and range views are refused.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;

public abstract class AbstractSortedMapView extends AbstractMapBase implements SortedMap {
   @Override
   public final Object firstKey() {
      // The cast throws ClassCastException for any subclass that is not a SortedArrayStore.
      SortedArrayStore view = (SortedArrayStore)this;
      if (view.size == 0) {
         throw new NoSuchElementException();
      } else {
         // firstIndex is an offset into keys, so the first live key need not sit at slot 0.
         return view.keys[0 + view.firstIndex];
      }
   }

   @Override
   public final Object lastKey() {
      SortedArrayStore view = (SortedArrayStore)this;
      if (view.size == 0) {
         throw new NoSuchElementException();
      } else {
         return view.keys[view.lastIndex];
      }
   }

   @Override
   public abstract IntSet createIterator();

   @Override
   public abstract SortedIntSet keySet();

   @Override
   public abstract boolean hasBit(int key);

   @Override
   public abstract int get(int key);

   @Override
   public final Set entrySet() {
      SortedArrayStore view = (SortedArrayStore)this;
      // Built on first call and cached in entryView, which valueView also fills, so both methods
      // return the same object.
      if (view.entryView == null) {
         view.entryView = new ArrayStoreEntrySet(view, 0);
      }

      return view.entryView;
   }

   @Override
   public final SortedMap subMap(Object fromKey, Object toKey) {
      ((Integer)fromKey).intValue();
      ((Integer)toKey).intValue();
      // The keys are unboxed first, so a null gives NullPointerException and a non-Integer gives
      // ClassCastException before this line is reached.
      throw new UnsupportedOperationException();
   }

   @Override
   public final SortedMap headMap(Object toKey) {
      ((Integer)toKey).intValue();
      throw new UnsupportedOperationException();
   }

   @Override
   public final SortedMap tailMap(Object fromKey) {
      ((Integer)fromKey).intValue();
      throw new UnsupportedOperationException();
   }

   @Override
   public final IntSet valueView() {
      SortedArrayStore view = (SortedArrayStore)this;
      if (view.entryView == null) {
         view.entryView = new ArrayStoreEntrySet(view, 0);
      }

      return view.entryView;
   }
}
