/*
 * Supplier that, when asked, files an action under an expression key in the scheduler's deferred
 * waiting lists and reports whether it did.
 */
package app.core;

import java.util.List;
import java.util.function.BooleanSupplier;

public final class MultimapInsert implements BooleanSupplier {
   public final ActionScheduler map;
   public final Exprs key;
   public final Action value;

   public MultimapInsert(ActionScheduler multimap, Exprs key, Action value) {
      this.map = multimap;
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean getAsBoolean() {
      // The key's waiting list is created on first use, so several actions can queue on one key in
      // order.
      DeferredActions deferred = this.map.deferred;
      boolean added;
      // Queue the action only while its key has not completed yet
      if (!deferred.completed.contains(this.key)) {
         ((List)deferred.waiting.computeIfAbsent(this.key, SharedLambdas.NEW_LIST)).add(this.value);
         added = true;
      } else {
         added = false;
      }

      return added;
   }
}
