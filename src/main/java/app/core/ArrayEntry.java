/*
 * Presents one slot of an ArrayMap as a Map.Entry. Key and value are read from the map's parallel
 * keys and values arrays at index on every call, so the entry shows the map's current contents and
 * setValue writes straight into the map. Keys are compared and hashed through the map's
 * equivalence, and values through equals and hashCode.
 */
package app.core;

import java.util.Map;

public final class ArrayEntry implements EntryHandle, Map.Entry {
   public final ArrayMap map;
   /**
    * Public and not final; every accessor reads the slot at its current value.
    */
   public int index;

   public ArrayEntry(ArrayMap map, int index) {
      this.map = map;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (!(other instanceof Map.Entry)) {
         result = false;
      } else {
         Map.Entry entry = (Map.Entry)other;
         // Key equality goes through the map's equivalence rather than equals, the same way
         // hashCode hashes the key.
         if (!this.map.equivalence.equal(this.map.keys[this.index], entry.getKey())) {
            result = false;
         } else {
            Object ownValue = this.map.values[this.index];
            Object otherValue = entry.getValue();
            if (ownValue == null) {
               result = otherValue == null;
            } else {
               result = ownValue.equals(otherValue);
            }
         }
      }

      return result;
   }

   @Override
   public final Object getKey() {
      return this.map.keys[this.index];
   }

   @Override
   public final Object getValue() {
      return this.map.values[this.index];
   }

   @Override
   public final int hashCode() {
      int keyHash = this.map.equivalence.hash(this.map.keys[this.index]);
      Object value = this.map.values[this.index];
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      // A null value hashes to 0, so an entry with a null value hashes to just the equivalence
      // hash of its key.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      Object[] values = this.map.values;
      int position = this.index;
      Object previous = values[position];
      this.map.values[this.index] = newValue;
      return previous;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.map.keys[this.index]);
      builder.append("=>");
      builder.append(this.map.values[this.index]);
      return builder.toString();
   }
}
