/*
 * Base node fixed to code 22 with a null second argument.
 */
package app.core;

public final class LongLoadNode extends Base {
   public LongLoadNode() {
      super(22, null);
   }
}
