package app.core;

import java.util.Objects;

public final class ReferenceResolver {
   public final ActionContext context;

   /**
    * Submits a dispatch only when there is no edge or only a shadow edge; the request is returned
    * unchanged either way.
    */
   public final AccessCall resolveFill(final AccessCall requested, final Fill callback) {
      Edge edge = this.context.edgeFor(requested.accessKind);
      if (edge == null || edge instanceof ShadowEdge) {
         ActionContext context = this.context;
         Dispatcher dispatcher = context.session.dispatcher;
         AccessModeHandle mode = requested.mode;
         Definition definition = requested.definition;
         Phase phase = Phase.INITIAL;
         AccessKind accessKind = requested.accessKind;
         ActionDispatcher3 actionDispatcher = ActionDispatcher3.INSTANCE;
         Objects.requireNonNull(callback);
         dispatcher.submit(mode, definition, phase, accessKind, context, actionDispatcher, new DispatchingConsumer(callback, 15), ResultConsumer.IGNORE);
      }

      return requested;
   }

   public final AccessCall lookupRef(AccessKind scope, CallSite call) {
      // Looks the definition up from the call instead of using the one the call carries, unlike
      // resolveUse.
      Definition definition = this.context.session.linker.definitionOf(call.call);
      return this.context.session.linker.makeCall(scope, definition, call.call.mode);
   }

   public final AccessCall resolveUse(AccessKind scope, CallSite call) {
      Linker linker = this.context.session.linker;
      AccessCall accessCall = call.call;
      return linker.makeCall(scope, accessCall.definition, accessCall.mode);
   }

   /**
    * With the access error cache enabled the lookup goes through the cache; otherwise the edge
    * must be non-null, since its binding is read.
    */
   public final Edge resolveSymbol(final ResultProvider symbolProvider, final Fill callback) {
      CallSite site = symbolProvider.callSite;
      Edge edge = this.context.edgeFor(site.call.accessKind);
      if (this.context.preferences().accessErrorCache.enabled) {
         ActionContext context = this.context;
         return context.session.dispatcher.resolveCached(new MultiplexDispatcher(site, 12), edge, context);
      } else {
         Binding binding = edge.binding();
         ActionContext context = this.context;
         Dispatcher dispatcher = context.session.dispatcher;
         ResolveTask task = new ResolveTask(this, symbolProvider, 22);
         Objects.requireNonNull(callback);
         UiActionConsumer consumer = new UiActionConsumer(callback, 26);
         Handle handle = Handle.of(binding);
         return dispatcher.resolve(dispatcher.config.target, task, consumer, handle, context);
      }
   }

   public ReferenceResolver(ActionContext context) {
      this.context = context;
   }

   /**
    * Work runs later on the target queue, not on the caller's thread.
    */
   public final void dispatch(final Queue targetFrame, final Edge edge, final ResultProvider symbolProvider, final Fill block) {
      targetFrame.post(new DispatchTask(this, targetFrame, symbolProvider, edge, block, 3));
   }
}
