/*
 * An entry-set view over an IdentityLongMap, which stores object keys, compared by identity, and
 * primitive long values in an open-addressed table with linear probing. contains and remove accept
 * only a Map.Entry with a Long value. A null key is looked up through the map's hasNullKey flag
 * and nullSlot. Any other key starts at its mixed identity hash masked by map.mask and probes
 * forward until it finds the key or an empty slot. Removal is delegated to IdentityLongMap, and
 * size and clear act on the map directly.
 */
package app.core;

import java.util.Map;

public final class IdentityLongEntrySet extends ObjectSetBase implements EntryIterable {
   public final IdentityLongMap map;

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object candidate) {
      if (candidate instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)candidate;
         // An entry whose value is null or not a Long cannot match a stored long.
         if (entry.getValue() == null || !(entry.getValue() instanceof Long)) {
            return false;
         }

         Object key = entry.getKey();
         long value = (Long)entry.getValue();
         if (key == null) {
            return this.map.hasNullKey && this.map.values[this.map.nullSlot] == value;
         }

         Object[] keys = this.map.keys;
         // Masking keeps the home slot inside the table.
         int slot = Environment2.mixHash(System.identityHashCode(key)) & this.map.mask;
         Object current = keys[slot];
         if (current == null) {
            return false;
         }

         if (key == current) {
            return this.map.values[slot] == value;
         }

         do {
            // Advances to the next slot and wraps at the end through the mask; an empty slot ends
            // the chain, so the key is absent.
            slot = slot + 1 & this.map.mask;
            current = keys[slot];
            if (current == null) {
               return false;
            }
         } while(key != current);

         return this.map.values[slot] == value;
      }

      return false;
   }

   @Override
   public final int size() {
      return this.map.size;
   }

   @Override
   public final EntryIterator entryIterator() {
      return new IdentityLongEntryIterator(this.map, 0);
   }

   @Override
   public final boolean remove(Object candidate) {
      if (!(candidate instanceof Map.Entry)) {
         return false;
      }

      Map.Entry entry = (Map.Entry)candidate;
      if (entry.getValue() != null && entry.getValue() instanceof Long) {
         Object key = entry.getKey();
         long value = (Long)entry.getValue();
         if (key == null) {
            if (this.map.hasNullKey && this.map.values[this.map.nullSlot] == value) {
               // A null key lives outside the probed table, so it is removed through its own
               // helper.
               IdentityLongMap.removeNullKey(this.map);
               return true;
            }

            return false;
         }

         Object[] keys = this.map.keys;
         int slot = Environment2.mixHash(System.identityHashCode(key)) & this.map.mask;
         Object current = keys[slot];
         if (current == null) {
            return false;
         }

         if (current == key) {
            if (this.map.values[slot] == value) {
               IdentityLongMap.removeAt(this.map, slot);
               return true;
            }

            return false;
         }

         do {
            slot = slot + 1 & this.map.mask;
            current = keys[slot];
            if (current == null) {
               return false;
            }
         } while(current != key || this.map.values[slot] != value);

         IdentityLongMap.removeAt(this.map, slot);
         return true;
      }

      return false;
   }

   /**
    * flags is not used.
    */
   public IdentityLongEntrySet(IdentityLongMap map, int flags) {
      super();
      this.map = map;
   }
}
