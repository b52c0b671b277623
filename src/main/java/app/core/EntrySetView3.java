/*
 * Presents a ComputedMap as its entry set. Data lives in the map's data table, where each key maps
 * to a ConcurrentComputedValue holder. Every query or change goes through the map, so the view
 * keeps no copy of its own.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView3 extends AbstractSet {
   /**
    * source and map hold the same owner; the iterator is built from source.
    */
   public final ComputedMap source;
   public final ComputedMap map;

   public EntrySetView3(ComputedMap owner) {
      this.source = owner;
      this.map = owner;
   }

   @Override
   public final boolean add(Object arg) {
      Map.Entry entry = (Map.Entry)arg;
      // Adds only when the key is absent; an existing mapping, even one with a different value, is
      // left alone and false is returned.
      return this.map.putIfAbsent(entry.getKey(), entry.getValue()) == null;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object candidate) {
      boolean found;
      if (candidate instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)candidate;
         // Looks up the holder directly in data and compares its unwrapped value, so a key missing
         // from data never matches.
         ConcurrentComputedValue value = (ConcurrentComputedValue)this.map.data.get(entry.getKey());
         if (value != null && value.getValue().equals(entry.getValue())) {
            found = true;
            return found;
         }
      }

      found = false;
      return found;
   }

   @Override
   public final Iterator iterator() {
      return new EntryIterator(this.source);
   }

   @Override
   public final boolean remove(Object candidate) {
      if (!(candidate instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)candidate;
         // Removes only while the key still maps to the entry's value.
         return this.map.remove(entry.getKey(), entry.getValue());
      }
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   /**
    * Walks the map's data, giving each key with the value its holder carries; setValue and remove
    * write through to the map.
    */
   public static final class EntryIterator implements Iterator {
      public final ComputedMap map;
      public final Iterator delegate;
      public Map.Entry last;

      public EntryIterator(ComputedMap map) {
         this.map = map;
         this.delegate = map.data.entrySet().iterator();
      }

      @Override
      public final boolean hasNext() {
         return this.delegate.hasNext();
      }

      @Override
      public final Object next() {
         Map.Entry entry = (Map.Entry)this.delegate.next();
         final Object key = entry.getKey();
         final Object value = ((ConcurrentComputedValue)entry.getValue()).getValue();
         this.last = new java.util.AbstractMap.SimpleEntry(key, value) {
            @Override
            public Object setValue(Object newValue) {
               // Updates the snapshot entry as well, then returns whatever the map's put returns
               // for the key.
               super.setValue(newValue);
               return EntryIterator.this.map.put(key, newValue);
            }
         };
         return this.last;
      }

      @Override
      public final void remove() {
         // Allowed once per next: it clears last, so a second call throws IllegalStateException.
         if (this.last == null) {
            throw new IllegalStateException();
         }
         this.map.remove(this.last.getKey());
         this.last = null;
      }
   }
}
