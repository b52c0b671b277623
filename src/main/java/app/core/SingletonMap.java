/*
 * Read-only map holding exactly one key, always mapped to true. Key lookups and hashCode use
 * identity, not equals. The entry set, key set and values views are built on first request and
 * cached in transient fields, so after deserialization they start null and are rebuilt on demand.
 * putAll throws, and clone returns this same instance.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SingletonMap
extends AbstractBooleanValueMap implements Cloneable {
   public final Object key;
   public final boolean value;
   public transient SingletonEntrySet entries;
   public transient SingletonBooleanCollection valueCollection;
   public transient SingletonKeySet keys;

   public SingletonMap(Object k) {
      this.key = k;
      this.value = true;
   }

   @Override
   public final boolean getValueFor(Object o) {
      // A key that is equal but a distinct object reports false.
      return this.key == o ? this.value : false;
   }

   @Override
   public final Object clone() {
      return this;
   }

   @Override
   public final boolean containsKey(Object k) {
      return this.key == k;
   }

   @Override
   public final boolean containsValue(Object v) {
      // The argument is cast to Boolean and unboxed, so it must be a non-null Boolean.
      return (Boolean)v == this.value;
   }

   @Override
   public final Set entrySet() {
      return this.booleanEntrySet();
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof Map)) {
         return false;
      } else {
         Map map = (Map)o;
         if (map.size() != 1) {
            return false;
         } else {
            Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
            // The other map's single entry is compared with this map's lazily built entry.
            return entry.equals(this.booleanEntrySet().entryIterator().next());
         }
      }
   }

   @Override
   public final IntSet booleanEntrySet() {
      if (this.entries == null) {
         KeyBooleanEntry entryList = new KeyBooleanEntry(this.key, this.value);
         EmptyEntrySet unusedSeed = EntrySets.EMPTY;
         this.entries = new SingletonEntrySet(entryList);
      }
      return this.entries;
   }

   @Override
   public final int hashCode() {
      int h1 = System.identityHashCode(this.key);
      // 1231 and 1237 are Boolean's hash values. Since value is always true, the result is the
      // key's identity hash XOR 1231.
      int h2 = this.value ? 1231 : 1237;
      return h1 ^ h2;
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   @Override
   public final KeySetBase keySet() {
      if (this.keys == null) {
         Object key = this.key;
         EmptyKeySet keyTypeMarker = KeySets.EMPTY;
         this.keys = new SingletonKeySet(key);
      }
      return this.keys;
   }

   @Override
   public final void putAll(Map m) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final String toString() {
      // For example, key "a" prints as "{a=>true}".
      return "{" + this.key + "=>" + this.value + "}";
   }

   @Override
   public final Collection values() {
      if (this.valueCollection == null) {
         boolean vk = this.value;
         EmptyBooleanCollection unusedType = BooleanCollections.EMPTY;
         this.valueCollection = new SingletonBooleanCollection(vk);
      }
      return this.valueCollection;
   }
}
