/*
 * Collects int values in a ChainIntSet until more than 30 are held, then discards the set; from
 * then on trimAt ignores its input and just returns this.
 */
package app.core;

public final class ChainBuffer2 {
   public ChainIntSet items;

   public final ChainBuffer2 trimAt(int value) {
      ChainIntSet current = this.items;
      // Tracking is dropped once the set grows beyond 30 entries.
      if(current != null && current.add(value) && this.items.size() > 30) {
         this.items = null;
      }

      return this;
   }

   public ChainBuffer2() {
      this.items = new ChainIntSet();
   }

   public ChainBuffer2(ChainState state) {
      this.items = new ChainIntSet(state.values);
   }
}
