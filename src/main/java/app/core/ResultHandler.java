/*
 * Callback that takes an expression with its bindings; getValue returns null unless a handler
 * overrides it.
 */
package app.core;

public interface ResultHandler {
   default ExistingValue getValue() {
      return null;
   }

   void handle(Expr expr, Bindings bindings);
}
