package app.core;

public class FlagsBuilder {
   public FlagMap values = new FlagMap();
   /** The method access flags a synthesized method is built with; they start empty. */
   public AccessFlagSet flags = Flags.of(0, false);

   public FlagsBuilder() {
   }

   /** Makes the method public. */
   public FlagsBuilder prepare() {
      this.flags.set(1);
      return this;
   }

   /** Makes the method static, or not, as the method it stands in for is. */
   public FlagsBuilder setHashed(boolean isStatic) {
      if (isStatic) {
         this.flags.set(8);
      } else {
         this.flags.clear(8);
      }
      return this;
   }

   /** Marks the method as a bridge. */
   public FlagsBuilder apply() {
      this.flags.set(64);
      return this;
   }

   /** Marks the method as synthetic, the last step of every build. */
   public FlagsBuilder finish() {
      this.flags.set(4096);
      return this;
   }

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
