/*
 * Presents the entries of an IntTreeMap as a sorted set that holds nothing itself: size, first,
 * last, clear and removal go straight to the map. Membership and removal look an entry up by its
 * Integer key and then compare the whole entry, so key and value must both match. Range views ask
 * the map for a sub-map bounded by the index of each IndexedEntry bound and return that sub-map's
 * view. Iteration walks the map's node iterator.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedSet;

public final class EntrySortedSetView extends AbstractSortedSetView {
   public final IntTreeMap map;
   public final Comparator comparator;

   public EntrySortedSetView(IntTreeMap map) {
      // The comparator is created with this view before map is assigned, so at that moment the
      // view's map field is still null.
      this.comparator = new EntryComparator(this);
      this.map = map;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final Comparator comparator() {
      return this.comparator;
   }

   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)element;
         // A null or non-Integer key gives false without touching the map; otherwise the entry
         // found for the key must equal the given one, so a matching key with a different value
         // counts as absent.
         if (entry.getKey() != null && entry.getKey() instanceof Integer) {
            return entry.equals(this.map.findEntry((Integer)entry.getKey()));
         } else {
            return false;
         }
      }
   }

   @Override
   public final Object first() {
      return this.map.first;
   }

   @Override
   public final SortedSet headSet(Object to) {
      // The bound must be an IndexedEntry, and only its index picks the range; any other type
      // throws ClassCastException, and the same holds for subSet and tailSet.
      return ((IntSubMap)this.map.headNode(((IndexedEntry)to).getIndex())).view();
   }

   @Override
   public final ElementIterator iterator() {
      // EntryIterator ignores the kind and extra arguments.
      return new EntryIterator(this.map, 0, null);
   }

   @Override
   public final Object last() {
      return this.map.last;
   }

   @Override
   public final boolean remove(Object element) {
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)element;
         if (entry.getKey() != null && entry.getKey() instanceof Integer) {
            // Like contains, removal matches the whole entry, so an entry whose value differs
            // leaves the stored entry in place.
            EntryNode node = this.map.findEntry((Integer)entry.getKey());
            if (node != null && entry.equals(node)) {
               // Removal is by key, which is known at this point to lead to this very node.
               this.map.remove(node.key);
               return true;
            }

            return false;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int size() {
      return this.map.size;
   }

   @Override
   public final SortedSet subSet(Object from, Object to) {
      return ((IntSubMap)this.map.subNode(((IndexedEntry)from).getIndex(), ((IndexedEntry)to).getIndex())).view();
   }

   @Override
   public final SortedSet tailSet(Object from) {
      return ((IntSubMap)this.map.tailNode(((IndexedEntry)from).getIndex())).view();
   }

   /** Walks the map's entries in key order; remove takes the last given entry out of the map. */
   public static final class EntryIterator implements ElementIterator {
      public final IntTreeMap map;
      public final java.util.Iterator nodes;
      /**
       * Node most recently returned by next; null before the first next and after each remove.
       */
      public EntryNode last;

      /**
       * Only the map is kept; kind and unused are dropped.
       */
      public EntryIterator(IntTreeMap map, int kind, Object unused) {
         this.map = map;
         this.nodes = map.nodes();
      }

      @Override
      public final boolean hasNext() {
         return this.nodes.hasNext();
      }

      @Override
      public final Object next() {
         this.last = (EntryNode)this.nodes.next();
         return this.last;
      }

      @Override
      public final void remove() {
         // Calling remove before next, or twice in a row, throws before the node iterator is
         // touched.
         if (this.last == null) {
            throw new IllegalStateException();
         }
         this.nodes.remove();
         this.last = null;
      }
   }
}
