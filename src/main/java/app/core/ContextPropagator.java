/*
 * Gives every expression in the collection one shared call context, taken from the owner of the
 * given context's scope.
 */
package app.core;

import java.util.Collection;

public abstract class ContextPropagator {
   public static void setContextAll(Context4 context, Collection exprs) {
      AccessCall abstractContext = context.scope.owner.callContext;

      for(Exprs expr : (Collection<Exprs>)exprs) {
         expr.setCallContext(abstractContext);
      }

   }
}
