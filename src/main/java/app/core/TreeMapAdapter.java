/*
 * Inverse map view over a Table. containsKey asks whether the table holds the argument as a value,
 * get and remove return a found node's key, and values and valueSet return the table's key set. In
 * effect the view's keys are the table's values and its values are the table's keys. Writes go
 * through Table.putVal, with false for put and true for forcePut, and entries are iterated through
 * TableInverseIterator.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

public final class TreeMapAdapter extends BaseMap implements TableView, Serializable {
   public static final int DEFAULT_FLAGS = 0;
   public final Table delegate;

   public TreeMapAdapter(Table delegate, int flags) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final TableView getTable() {
      return this.delegate;
   }

   @Override
   public final int size() {
      return Table.sizeOf(this.delegate);
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.delegate.containsValue(key);
   }

   @Override
   public final Object get(Object key) {
      // Table.find looks the argument up with ArrayIterators.hash. The node's key is returned, and
      // a null node means no match.
      HashNode entry = Table.find(this.delegate, key, ArrayIterators.hash(key));
      return entry == null ? null : entry.getKey();
   }

   @Override
   public final Set keySet() {
      return new MapKeySet2(this);
   }

   @Override
   public final Collection values() {
      return this.delegate.keySet();
   }

   @Override
   public final Iterator entryIterator() {
      return new TableInverseIterator(this);
   }

   @Override
   public final Object put(Object key, Object value) {
      return Table.putVal(this.delegate, key, value, false);
   }

   @Override
   public final Object remove(Object key) {
      HashNode node = (HashNode)Table.find(this.delegate, key, ArrayIterators.hash(key));
      if (node == null) {
         return null;
      } else {
         Table.unlink(this.delegate, node);
         // The unlinked node's child and parent links are cleared after unlinking, and its key is
         // the value returned.
         node.child = null;
         node.parent = null;
         return node.key;
      }
   }

   @Override
   public final Set valueSet() {
      Table table = this.delegate;
      Objects.requireNonNull(table);
      return table.keySet();
   }

   @Override
   public final void replaceAll(BiFunction function) {
      Objects.requireNonNull(function);
      // The node chain is captured from its first node before clear, then walked through parent
      // links. Each node's value becomes the new key, and the function, given that value and the
      // old key, supplies what is put back.
      HashNode first = (HashNode)Table.firstNode(this.delegate);
      this.delegate.clear();

      for(HashNode current = first; current != null; current = current.parent) {
         Object key = current.value;
         Object value = function.apply(key, current.key);
         this.put(key, value);
      }

   }

   @Override
   public final Object forcePut(Object key, Object value) {
      // Same as put but passes true to putVal.
      return Table.putVal(this.delegate, key, value, true);
   }

   @Override
   public final void forEach(BiConsumer consumer) {
      Objects.requireNonNull(consumer);
      // Table entries reach the consumer through a PairConsumer.
      this.delegate.forEach(new PairConsumer(consumer, 1));
   }
}
