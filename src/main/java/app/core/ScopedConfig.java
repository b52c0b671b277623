/*
 * Fills a Scope request from the engine captured at construction: default mode, a target resolved
 * from the two sources passed in reverse order, fresh flags, not pending, and the given callback.
 */
package app.core;

public final class ScopedConfig {
   public final ActionContext context;
   public final ActionEngine engine;

   public ScopedConfig(ActionContext context) {
      super();
      this.context = context;
      this.engine = context.runtime.engine;
   }

   public final void apply(Scope request, ValueSource first, ValueSource second, ScopeCallback provider) {
      ActionEngine engine = this.engine;
      request.mode = engine.defaultMode;
      request.target = engine.resolveTarget(second, first);
      request.flags = Empties.create(4105, false);
      request.pending = false;
      request.provider = provider;
   }
}
