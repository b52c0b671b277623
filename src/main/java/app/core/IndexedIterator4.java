package app.core;

public final class IndexedIterator4 extends BaseIterator implements RemovableIterator {
   public final IndexedOwner owner;
   public IndexedEntry current;

   public IndexedIterator4(IndexedOwner owner, int start) {
      super(owner, 0);
      this.owner = owner;
   }

   public final Object next() {
      return this.current = new IndexedEntry(this.owner, this.peekIndex());
   }

   /**
    * Marks the removed entry with index -1 so it can be seen to be detached.
    */
   public final void remove() {
      super.remove();
      this.current.index = -1;
   }
}
