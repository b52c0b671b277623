/*
 * Resolver step that looks up a name's key in its source Attributes2, stores the result in target
 * and returns itself so the caller can read target or chain further steps.
 */
package app.core;

import java.util.Comparator;

public final class GraphResolver implements ResolverStep {
   public AccessKind target;
   public final Attributes2 source;

   @Override
   public final ResolverStep resolve(SyntheticName name) {
      Attributes2 attributes = this.source;
      Comparator order = Comparators.ORDER;
      this.target = attributes.lookup(name.key);
      return this;
   }

   public GraphResolver(Attributes2 source) {
      this.source = source;
   }
}
