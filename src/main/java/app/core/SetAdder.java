/*
 * Consumer that adds into a fixed set: with kind 1 the incoming value must be a Set, all of whose
 * members are added; otherwise the value itself is added.
 */
package app.core;

import java.util.Set;
import java.util.function.Consumer;

public final class SetAdder implements Consumer {
   public final int kind;

   public final Set set;

   public SetAdder(Set input, int arg) {
      this.kind = arg;
      this.set = input;
   }

   @Override
   public final void accept(Object out) {
      switch (kind) {
         case 1: {
            Set other = (Set) out;
            set.addAll(other);
            return;
         }
         default: {
            set.add(out);
         }
      }
   }
}
