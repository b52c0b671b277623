/*
 * Iterates owner's positions, yielding a new ArrayMapEntry2 for each, and marks the last yielded
 * entry with index -1 when it is removed.
 */
package app.core;

public final class IndexedIterator2 extends BaseIterator implements IndexedIterator {
   public ArrayMapEntry2 current;
   public final ArrayHolder owner;

   public IndexedIterator2(ArrayHolder owner, int start) {
      super(owner, 0);
      this.owner = owner;
   }

   @Override
   public final Object next() {
      this.current = new ArrayMapEntry2(this.owner, this.index());
      return this.current;
   }

   @Override
   public final void remove() {
      super.remove();
      this.current.index = -1;
   }
}
