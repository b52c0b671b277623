/*
 * Holds one key-value pair for a HybridSortedMap and orders entries by key. equals and hashCode
 * follow the Map.Entry contract, so this entry equals any other entry with an equal key and value.
 * setValue first asks the owning map to check that it is mutable.
 */
package app.core;

import java.util.Map;

public class MapEntry implements Map.Entry, Comparable {
   public final HybridSortedMap container;
   public Object value;
   public final Comparable key;

   @Override
   public int compareTo(Object other) {
      MapEntry that = (MapEntry)other;
      // Needs a non-null key on both entries, while equals and hashCode accept null keys.
      return this.key.compareTo(that.key);
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public Object setValue(Object newValue) {
      // Runs before the swap, so if it throws, the old value stays in place.
      this.container.checkMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public int hashCode() {
      // XOR of the key and value hashes, with 0 for null; for example, a key hash of 6 with a null
      // value gives 6.
      return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry that = (Map.Entry)other;
         return (this.key == null ? that.getKey() == null : this.key.equals(that.getKey()))
            && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
      }
   }

   public MapEntry(HybridSortedMap parent, Comparable key, Object value) {
      this.container = parent;
      this.key = key;
      this.value = value;
   }

   @Override
   public String toString() {
      return this.key + "=" + this.value;
   }

   public MapEntry(HybridSortedMap map, Map.Entry entry) {
      // Key and value are read once, so a later setValue on the source entry is not seen here. The
      // cast throws ClassCastException if the key is not Comparable.
      Comparable key = (Comparable)entry.getKey();
      Object value = entry.getValue();
      this.container = map;
      this.key = key;
      this.value = value;
   }
}
