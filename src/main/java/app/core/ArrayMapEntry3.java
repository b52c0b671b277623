/*
 * Presents one slot of an ArrayStore as a Map.Entry. Key and value are read from the store's keys
 * and values arrays at the held index on every call, so the entry follows later changes to the
 * store, and setValue writes straight into it. Keys are compared with null-aware equals and values
 * by identity. hashCode matches this by XORing the key's hashCode with the value's identity hash.
 */
package app.core;

import java.util.Map;

public final class ArrayMapEntry3 implements Map.Entry, EntryView {
   /**
    * Public and mutable: assigning it points this entry at another slot of the same store.
    */
   public int index;
   public final ArrayStore table;

   public ArrayMapEntry3(ArrayStore table, int index) {
      this.table = table;
      this.index = index;
   }

   public boolean equals(Object other) {
      boolean isEntry = other instanceof Map.Entry;
      boolean result = false;
      if (!isEntry) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)other;
         Object key = this.table.keys[this.index];
         boolean keysEqual;
         if (key == null) {
            keysEqual = entry.getKey() == null;
         } else {
            keysEqual = key.equals(entry.getKey());
         }

         // result is never set to true, so the answer stays false unless the key test and the
         // value identity test both pass.
         isEntry = result;
         if (keysEqual) {
            isEntry = result;
            // values are compared by identity
            if (this.table.values[this.index] == entry.getValue()) {
               isEntry = true;
            }
         }

         return isEntry;
      }
   }

   public Object getKey() {
      return this.table.keys[this.index];
   }

   public Object getValue() {
      return this.table.values[this.index];
   }

   public int hashCode() {
      Object key = this.table.keys[this.index];
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      Object value = this.table.values[this.index];
      int valueHash = 0;
      if (value != null) {
         valueHash = System.identityHashCode(value);
      }

      return keyHash ^ valueHash;
   }

   /**
    * Writes into the store's shared values array and returns what the slot held before.
    */
   public Object setValue(Object value) {
      Object[] values = this.table.values;
      int index = this.index;
      Object previous = values[index];
      values[index] = value;
      return previous;
   }

   public String toString() {
      return this.table.keys[this.index] + "=>" + this.table.values[this.index];
   }
}
