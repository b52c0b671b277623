/*
 * Adapts ElementRegistry operations to the BiConsumer interface, and the integer given at
 * construction selects which operation each accept call runs. Selector 1 stores a node under its
 * key in the registry's nodesByKey map while holding that map's lock, selectors 3 to 6 register an
 * edge, and 2 or any other value registers an access.
 */
package app.core;

import java.util.function.BiConsumer;

public final class BiConsumerAdapter implements BiConsumer {
   public final ElementRegistry owner;
   public final int field;

   public BiConsumerAdapter(ElementRegistry owner, int field) {
      this.field = field;
      this.owner = owner;
   }

   @Override
   public final void accept(Object first, Object second) {
      switch(this.field) {
      case 1:
         ElementRegistry registry = this.owner;
         Node3 key = (Node3)first;
         Node3 node = (Node3)second;
         // The lock is held only around the put, and the break inside the block leaves the switch
         // once the lock is released.
         synchronized(registry.nodesByKey) {
            registry.nodesByKey.put(key.getKey(), node);
            break;
         }
      case 2:
         // Arguments are cast without a check, so a pair of the wrong types throws
         // ClassCastException.
         this.owner.registerAccess((AccessKind)first, (ElementInfo)second);
         break;
      case 3:
         this.owner.registerEdge((Edge)first, (ElementInfo)second);
         break;
      case 4:
         this.owner.registerEdge((Edge)first, (ElementInfo)second);
         break;
      case 5:
         this.owner.registerEdge((Edge)first, (ElementInfo)second);
         break;
      case 6:
         this.owner.registerEdge((Edge)first, (ElementInfo)second);
         break;
      default:
         this.owner.registerAccess((AccessKind)first, (ElementInfo)second);
      }

   }
}
