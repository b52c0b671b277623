/*
 * A live view of an IndexedHashMap's keys. clear, contains, remove and size go straight to the
 * map, so changes show through in both directions.
 */
package app.core;

public final class KeySetView4 extends AbstractKeySet {
   public final IndexedHashMap map;
   public KeySetView4(IndexedHashMap map, int variant) {
      this.map = map;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object key) {
      return this.map.containsKey(key);
   }

    @Override
    public final MapIterator iterator() {
        return new ArrayIterator5(this.map);
    }

   @Override
   public final boolean remove(Object key) {
      IndexedHashMap map = this.map;
      // remove reports success by comparing the map's size before and after removeKey.
      int previousSize = map.size;
      map.removeKey(key);
      return map.size != previousSize;
   }

   @Override
   public final int size() {
      return this.map.size;
   }
}
