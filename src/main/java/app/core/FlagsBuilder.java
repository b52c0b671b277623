package app.core;

public class FlagsBuilder {
   public FlagMap values = new FlagMap();

   /**
    * The owner argument is ignored.
    */
   public FlagsBuilder(FlagOwner tmp) {
   }

   /**
    * Same as put(reg, true).
    */
   public FlagsBuilder add(AccessKind reg) {
      this.values.compute(reg, new FlagUpdater(true));
      return this;
   }

   public FlagsBuilder put(AccessKind reg, boolean performEvaluate) {
      this.values.compute(reg, new FlagUpdater(performEvaluate));
      return this;
   }

   /**
    * An empty map yields the shared EMPTY set, so no new FlagSet is made for it.
    */
   public FlagSet build() {
      FlagSet flags;
      if(this.values.isEmpty()) {
         flags = FlagSet.EMPTY;
      } else {
         flags = new FlagSet(this.values);
      }

      return flags;
   }
}
