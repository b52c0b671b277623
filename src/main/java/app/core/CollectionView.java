/*
 * Each operation switches on kind and casts target again on every call, so nothing is cached and
 * changes to the map show through at once. A target that does not match its kind fails with
 * ClassCastException at the first call.
 */
package app.core;

/**
 * A value view over its target: kind 0 reads and writes an IntHashMap, and any other kind a
 * ValueMap.
 */
public final class CollectionView extends AbstractValueCollection {
   /**
    * Chooses the backing map type and is fixed at construction.
    */
   public final int kind;

   public final Object target;

   /**
    * The map comes first and the kind second, so new CollectionView(map, 0) views an IntHashMap.
    */
   public CollectionView(Object index, int from) {
      super();
      this.kind = from;
      this.target = index;
   }

   @Override
   public final void clear() {
      switch (kind) {
         case 0: {
            IntHashMap container = (IntHashMap) target;
            container.clear();
            break;
         }
         default: {
            ValueMap map1 = (ValueMap) target;
            map1.clear();
            break;
         }
      }
   }
   @Override
   public final boolean contains(Object token) {
      switch (kind) {
         case 0: {
            IntHashMap container = (IntHashMap) target;
            boolean result = container.containsValue(token);
            return result;
         }
         default: {
            ValueMap map1 = (ValueMap) target;
            boolean result = map1.containsValue(token);
            return result;
         }
      }
   }
   @Override
   public final IndexedIterator indexedIterator() {
      switch (kind) {
         case 0: {
            IntHashMap container = (IntHashMap) target;
            IntValueCursor base = new IntValueCursor(container);
            return base;
         }
         default: {
            ValueMap map1 = (ValueMap) target;
            ValueMapIterator base = new ValueMapIterator(map1,0);
            return base;
         }
      }
   }
   @Override
   public final int size() {
      switch (kind) {
         case 0: {
            IntHashMap container = (IntHashMap) target;
            // Reads the count field directly, while the ValueMap branch calls size().
            int out = container.count;
            return out;
         }
         default: {
            ValueMap map1 = (ValueMap) target;
            int dest = map1.size();
            return dest;
         }
      }
   }
}
