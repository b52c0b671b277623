/*
 * A checked exception that can carry a RuntimeException as its cause.
 */
package app.core;

public class WrappedException2 extends Exception {
   public WrappedException2() {
   }

   public WrappedException2(RuntimeException cause) {
      super(cause);
   }
}
