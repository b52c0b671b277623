/*
 * Contract with begin, an update from a previous to a current TypeDesc, and an onReset that does
 * nothing unless overridden.
 */
package app.core;

public interface Lifecycle {
   void begin();

   default void onReset() {
   }

   void update(TypeDesc previous, TypeDesc current);
}
