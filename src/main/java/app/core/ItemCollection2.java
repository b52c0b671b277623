/*
 * Keeps the given Instructions as its items and returns that same reference from getItems, not a
 * copy.
 */
package app.core;

import java.util.Collection;

public abstract class ItemCollection2 implements ItemSource {
   public final Collection items;

   public ItemCollection2(Instructions instructions) {
      this.items = instructions;
   }

   @Override
   public final Collection getItems() {
      return this.items;
   }
}
