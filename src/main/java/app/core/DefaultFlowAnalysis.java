/*
 * Does no flow analysis at all: it passes 20 and null to Base, merges nothing, returns null for
 * entry and exit states, and visits no states.
 */
package app.core;

import java.util.function.Consumer;

public final class DefaultFlowAnalysis extends Base {
   public DefaultFlowAnalysis() {
      super(20, null);
   }

   @Override
   public final void mergeStates(AccessKind destination, AccessKind target) {
   }

   @Override
   public final AccessKind exitState(AccessKind value) {
      return null;
   }

   @Override
   public final AccessKind entryState(ActionContext context, AccessKind value) {
      return null;
   }

   @Override
   public final void forEachState(Consumer consumer) {
   }
}
