package app.core;

public final class ChainBuffer2 {
   public IntSet items;

   /**
    * Only a newly added value can trigger the size check, so duplicates never drop tracking. After
    * items becomes null, later calls do nothing and return this.
    */
   public final ChainBuffer2 trimAt(int value) {
      IntSet current = this.items;
      // Tracking is dropped once the set grows beyond 30 entries.
      if(current != null && current.add(value) && this.items.size() > 30) {
         this.items = null;
      }

      return this;
   }

   public ChainBuffer2() {
      this.items = new IntSet();
   }

   public ChainBuffer2(ChainState state) {
      this.items = new IntSet(state.values);
   }
}
