/*
 * A list iterator over a tree list that starts at a given position by stepping forward from the
 * start, returning node values in either direction; adding and replacing are unsupported.
 */
package app.core;

public final class TreeListIterator extends TreeIteratorBase implements java.util.ListIterator {
   public TreeListIterator(TreeList list, int index) {
      super(list);
      // Reaching position index costs index steps, one nextNode call each.
      for (int i = 0; i < index; i++) {
         this.nextNode();
      }
      // Nothing is returned yet, so remove must still refuse.
      this.lastReturned = null;
   }

   @Override
   public final void add(Object value) {
      // Structural insertion through the iterator is not allowed.
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object next() {
      return this.nextNode().value;
   }

   @Override
   public final Object previous() {
      return this.previousNode().value;
   }

   @Override
   public final void set(Object value) {
      throw new UnsupportedOperationException();
   }
}
