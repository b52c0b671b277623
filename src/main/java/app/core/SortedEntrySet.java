/*
 * An entry set over a SortedIntTable, read and changed only through the table. Size, first, last
 * and clear come from the table. Lookups go through entryAt with the entry's Integer key. Range
 * views come from the table's head, sub and tail views. An entry whose key is null or not an
 * Integer is never contained or removed.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedSet;

public final class SortedEntrySet extends AbstractSortedSet {
   public final Comparator entryComparator = new EntryComparator(this);
   public final SortedIntTable table;

   public SortedEntrySet(SortedIntTable table) {
      this.table = table;
   }

   @Override
   public final void clear() {
      this.table.clear();
   }

   @Override
   public final Comparator comparator() {
      return this.entryComparator;
   }

   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)element;
         // The given entry must equal the row the table holds at its key.
         if (entry.getKey() != null && entry.getKey() instanceof Integer) {
            return entry.equals(this.table.entryAt(((Integer)entry.getKey()).intValue()));
         } else {
            return false;
         }
      }
   }

   @Override
   public final Object first() {
      return this.table.first;
   }

   @Override
   public final SortedSet headSet(Object element) {
      // Range views take Row elements and read their int key; any other type fails the cast.
      return this.table.headView(((Row)element).getIntKey()).entries();
   }

   @Override
   public final EntryIterator entryIterator() {
      return new TableEntryIterator(this.table);
   }

   @Override
   public final Object last() {
      return this.table.last;
   }

   @Override
   public final boolean remove(Object element) {
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)element;
         boolean removed;
         if (entry.getKey() != null && entry.getKey() instanceof Integer) {
            Row row = this.table.entryAt(((Integer)entry.getKey()).intValue());
            if (row != null) {
               // Removal goes by the found row's key, and the method reports true whenever a row
               // existed at the entry's key.
               this.table.remove(row.key);
            }

            if (row != null) {
               removed = true;
            } else {
               removed = false;
            }

            return removed;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int size() {
      return this.table.count;
   }

   @Override
   public final SortedSet subSet(Object fromElement, Object toElement) {
      // Both bounds must be Row objects; their int keys are passed to subView.
      return this.table.subView(((Row)fromElement).getIntKey(), ((Row)toElement).getIntKey()).entries();
   }

   @Override
   public final SortedSet tailSet(Object element) {
      return this.table.tailView(((Row)element).getIntKey()).entries();
   }
}
