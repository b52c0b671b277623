/*
 * An iterator over an ArrayHolder that yields a new ArrayMapEntry2 at the peeked index on each
 * step. remove sets the last entry's index to -1, so that entry no longer points at a slot.
 */
package app.core;

public final class IndexedIterator4 extends BaseIterator implements IndexedIterator {
   public final ArrayHolder owner;
   public ArrayMapEntry2 current;

   public IndexedIterator4(ArrayHolder owner, int start) {
      super(owner, 0);
      this.owner = owner;
   }

   public final Object next() {
      return this.current = new ArrayMapEntry2(this.owner, this.peekIndex());
   }

   public final void remove() {
      super.remove();
      this.current.index = -1;
   }
}
