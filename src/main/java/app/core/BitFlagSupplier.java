/*
 * Adapts a FlagHolder to BooleanSupplier: it reports whether one option flag is set, and the index
 * given at construction picks which of three flags that is.
 */
package app.core;

import java.util.function.BooleanSupplier;

public final class BitFlagSupplier implements BooleanSupplier {
   public final int bit;
   public final FlagHolder options;

   public BitFlagSupplier(FlagHolder options, int bit) {
      this.bit = bit;
      this.options = options;
   }

   @Override
   public final boolean getAsBoolean() {
      switch(this.bit) {
         case 0:
            return this.options.hasFlag(64);
         case 1:
            return this.options.hasFlag(16);
         // Any index other than 0 or 1, negatives included, falls through to the 256 test.
         default:
            return this.options.hasFlag(256);
      }
   }
}
