/*
 * Boolean supplier that reports one flag of a FlagSet, chosen at construction: selector 0 tests
 * flag 65536, and any other selector tests flag 1024.
 */
package app.core;

import java.util.function.BooleanSupplier;

public final class FlagSupplier2 implements BooleanSupplier {
   public final int field;
   public final FlagSet obj;

   public FlagSupplier2(FlagSet flags, int field) {
      this.field = field;
      this.obj = flags;
   }

   @Override
   public final boolean getAsBoolean() {
      switch(field) {
      case 0:
         return this.obj.hasFlag(65536);
      default:
         return this.obj.hasFlag(1024);
      }
   }
}
