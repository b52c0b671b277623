/*
 * A RangeRule of kind 8 that accepts a value between low and high, both included, unless excluded
 * contains it, and prints with a leading '~'.
 */
package app.core;

public final class NegatedRangeRule extends RangeRule {
   public NegatedRangeRule(FrameState3 source, FrameKind kind) {
      super(source, kind);
   }

   @Override
   public int kind() {
      return 8;
   }

   @Override
   public boolean matches(int value, int low, int high) {
      boolean inRange = true;
      boolean result;
      // For example, with low 1 and high 5, value 5 is in range and 6 is not.
      if (value < low || value > high) {
         inRange = false;
      }

      if (inRange && !this.excluded.contains(value)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public String toString() {
      return TextUtil.builderWith('~').append(super.toString()).toString();
   }
}
