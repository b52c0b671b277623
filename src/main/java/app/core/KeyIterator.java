/*
 * Yields the Subset's keys whose bits are set, in ascending index order. index starts at -1 so the
 * first search begins at 0, and finding no further set bit ends iteration with state 3.
 */
package app.core;

public final class KeyIterator extends LookaheadIterator {
   public final Subset source;
   public int index = -1;

   public final Object computeNext() {
      int next = this.source.bits.nextSetBit(this.index + 1);
      this.index = next;
      if (next == -1) {
         this.state = 3;
         return null;
      } else {
         return this.source.keys.get(this.index);
      }
   }

   public KeyIterator(Subset source) {
      super();
      this.source = source;
   }
}
