/*
 * Wraps a HashMap and forwards Map calls to it. Methods that store or replace by key cast the key
 * to EntryKey, so a key of any other type fails there with ClassCastException. get, containsKey
 * and remove accept any object. The keySet, entrySet and values views are the HashMap's own, so
 * changes made through them reach the delegate directly and skip the cast.
 */
package app.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class KeyWrappedMap implements Map {
   /**
    * Stored as given, so changes others make to the passed HashMap show here too.
    */
   public final Map delegate;

   public KeyWrappedMap(HashMap delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final Object compute(Object key, BiFunction function) {
      // A null key passes the cast, and HashMap accepts null keys.
      return this.delegate.compute((EntryKey)key, function);
   }

   @Override
   public final Object computeIfAbsent(Object key, Function function) {
      return this.delegate.computeIfAbsent((EntryKey)key, function);
   }

   @Override
   public final Object computeIfPresent(Object key, BiFunction function) {
      return this.delegate.computeIfPresent((EntryKey)key, function);
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.delegate.containsKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.delegate.containsValue(value);
   }

   @Override
   public final Set entrySet() {
      return this.delegate.entrySet();
   }

   @Override
   public final void forEach(BiConsumer consumer) {
      this.delegate.forEach(consumer);
   }

   @Override
   public final Object get(Object key) {
      // Lookups skip the cast, so asking for a key that is not an EntryKey returns null rather
      // than throwing.
      return this.delegate.get(key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      return this.delegate.getOrDefault(key, defaultValue);
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Set keySet() {
      return this.delegate.keySet();
   }

   @Override
   public final Object merge(Object key, Object value, BiFunction function) {
      return this.delegate.merge((EntryKey)key, value, function);
   }

   @Override
   public final Object put(Object key, Object value) {
      return this.delegate.put((EntryKey)key, value);
   }

   @Override
   public final void putAll(Map map) {
   }

   @Override
   public final Object putIfAbsent(Object key, Object value) {
      return this.delegate.putIfAbsent((EntryKey)key, value);
   }

   @Override
   public final Object remove(Object key) {
      return this.delegate.remove(key);
   }

   @Override
   public final boolean remove(Object key, Object value) {
      return this.delegate.remove(key, value);
   }

   @Override
   public final Object replace(Object key, Object value) {
      return this.delegate.replace((EntryKey)key, value);
   }

   @Override
   public final boolean replace(Object key, Object oldValue, Object newValue) {
      return this.delegate.replace((EntryKey)key, oldValue, newValue);
   }

   @Override
   public final void replaceAll(BiFunction function) {
      this.delegate.replaceAll(function);
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final Collection values() {
      return this.delegate.values();
   }
}
