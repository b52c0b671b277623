/*
 * A mutable int field on an AbstractFlow constructed with 0.
 */
package app.core;

public final class IntBox extends AbstractFlow {
   public int value;

   protected IntBox() {
      super(0);
   }
}
