/*
 * Adapts a map from object keys to primitive int values to the boxed java.util.Map interface.
 * Subclasses supply storage through setIndex, getIndex, removeIndex, containsKey, containsIndex,
 * size and createEntrySet, and the Map methods here box or unbox Integer values around those
 * calls. Equality, hashing and printing walk the entry view from createEntrySet for exactly size()
 * steps.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractObjectIntMap implements IntMapLike, Serializable, Map {
   public AbstractObjectIntMap() {
   }

   @Override
   public abstract int setIndex(int value, Object key);

   @Override
   public abstract int getIndex(Object key);

   public abstract int removeIndex(Object key);

   @Override
   public abstract void clear();

   @Override
   public abstract boolean containsKey(Object key);

   @Override
   public final boolean containsValue(Object value) {
      // Only Integer values can match; a non-null value of another type fails the cast with
      // ClassCastException.
      return value == null?false:this.containsIndex(((Integer)value).intValue());
   }

   public abstract boolean containsIndex(int value);

   public IntSet entrySetView() {
      return this.createEntrySet();
   }

   public final void setCount(int count) {
      this.count = count;
   }

   @Override
   public Set entrySet() {
      return this.entrySetView();
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof Map)) {
         return false;
      } else {
         Map that = (Map)o;
         return that.size() != this.size()?false:this.entrySetView().containsAll(that.entrySet());
      }
   }

   public abstract IntSet createEntrySet();

   @Override
   public final Object get(Object key) {
      // Boxes the stored int only for present keys, so an absent key yields null instead of
      // whatever int the subclass would report.
      return this.containsKey(key)?Integer.valueOf(this.getIndex(key)):null;
   }

   @Override
   public int hashCode() {
      int hashCode = 0;
      int i = this.size();

      for(Iterator e = this.entrySetView().entryIterator(); i-- != 0; hashCode += ((Map.Entry)e.next()).hashCode()) {
      }

      return hashCode;
   }

   @Override
   public final Object put(Object key, Object value) {
      int v = ((Integer)value).intValue();
      // Checked before setIndex changes the map, so a new key returns null rather than the int
      // that setIndex reports.
      boolean containsKey = this.containsKey(key);
      int oldValue = this.setIndex(v, key);
      return containsKey?Integer.valueOf(oldValue):null;
   }

   @Override
   public void putAll(Map m) {
      int n = m.size();
      Iterator i = m.entrySet().iterator();
      // Entries of another AbstractObjectIntMap are read as Entry2 through getIntValue, skipping
      // the Integer box; other maps must hold Integer values, and a null value throws on unboxing.
      if(m instanceof AbstractObjectIntMap) {
         while(n-- != 0) {
            Entry2 e = (Entry2)i.next();
            Object k = e.getKey();
            this.setIndex(e.getIntValue(), k);
         }

      } else {
         while(n-- != 0) {
            Map.Entry e1 = (Map.Entry)i.next();
            Object k1 = e1.getKey();
            Integer v = (Integer)e1.getValue();
            this.containsKey(k1);
            this.setIndex(v.intValue(), k1);
         }

      }
   }

   @Override
   public final Object remove(Object k) {
      boolean containsKey = this.containsKey(k);
      int oldValue = this.removeIndex(k);
      return containsKey?Integer.valueOf(oldValue):null;
   }

   @Override
   public abstract int size();

   @Override
   public final String toString() {
      StringBuilder s = new StringBuilder();
      Iterator i = this.entrySetView().entryIterator();
      int n = this.size();
      int i2 = 1;
      s.append("{");

      while(n-- != 0) {
         if(i2 != 0) {
            i2 = 0;
         } else {
            s.append(", ");
         }

         Entry2 e = (Entry2)i.next();
         // Printing the map itself as a key would call this toString again without end, so a fixed
         // marker is written instead; output looks like {a=>1, b=>2}.
         String key = this == e.getKey()?"(this map)":String.valueOf(e.getKey());
         s.append(key);
         s.append("=>");
         s.append(String.valueOf(e.getIntValue()));
      }

      s.append("}");
      return s.toString();
   }

   public int count;
}
