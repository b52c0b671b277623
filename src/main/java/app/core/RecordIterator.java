/*
 * Iterator over an ArrayTable that returns a new entry for each index and remembers the last entry
 * it returned.
 */
package app.core;

public final class RecordIterator extends RecordIteratorBase implements IndexedIterator, EntryIterator {
   public ArrayMapEntry lastRecord;
   public final ArrayTable source;

   public RecordIterator(ArrayTable source, int unused) {
      super(source, 0);
      this.source = source;
   }

   @Override
   public final void remove() {
      super.remove();
      // After the superclass removes the record, the entry handed out for it gets index -1.
      this.lastRecord.index = -1;
   }

   @Override
   public final Object next() {
      return this.lastRecord = new ArrayMapEntry(this.source, this.nextIndex());
   }
}
