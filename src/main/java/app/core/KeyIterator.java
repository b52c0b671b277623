package app.core;

public final class KeyIterator extends LookaheadIterator {
   public final IndexSource source;
   public int index = -1;

   /**
    * Walks set bits in ascending order; each set bit indexes a position in the store's key list.
    */
   public final Object computeNext() {
      int next = this.source.bits.nextSetBit(this.index + 1);
      this.index = next;
      if (next == -1) {
         // No further set bit, so the iterator is marked finished and null returned.
         this.state = 3;
         return null;
      } else {
         return ((KeyedStore)this.source.holder.store).entries.keySet().toList().get(this.index);
      }
   }

   public KeyIterator(IndexSource source) {
      super();
      this.source = source;
   }
}
