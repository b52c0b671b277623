/*
 * Resolves symbol references and access calls for one action context, either by handing the work
 * to the session's resolution dispatcher or by building calls through the session's linker.
 * resolveFill and resolveSymbol wrap the caller's callback in a UiActionConsumer, while dispatch
 * only posts a task to the queue it is given.
 */
package app.core;

import java.util.Objects;

public final class ReferenceResolver {
   public final ActionContext context;

   public final AccessCall resolveFill(final AccessCall requested, final Fill callback) {
      Edge edge = this.context.edgeFor(requested.accessKind);
      // A resolution is submitted only when there is no edge or only a shadow edge; a real edge
      // leaves the request untouched, and the request itself is returned in every case.
      if (edge == null || edge instanceof ShadowEdge) {
         ActionContext context = this.context;
         ResolutionDispatcher dispatcher = context.session.dispatcher;
         AccessModeHandle mode = requested.name;
         AccessProto definition = requested.proto;
         ResolvePhase phase = ResolvePhase.INITIAL;
         AccessKind accessKind = requested.accessKind;
         ActionDispatcher3 actionDispatcher = ActionDispatcher3.INSTANCE;
         // A null callback throws here, and only on this submit path.
         Objects.requireNonNull(callback);
         dispatcher.submit(mode, definition, phase, accessKind, context, actionDispatcher, new UiActionConsumer(callback, 26), ResultConsumer.IGNORE);
      }

      return requested;
   }

   public final AccessCall lookupRef(AccessKind scope, SymbolSite call) {
      // Unlike resolveUse, which reuses the proto already on the call, this asks the linker for
      // the definition.
      AccessProto definition = this.context.session.linker.definitionOf(call.call);
      return this.context.session.linker.makeCall(scope, definition, call.call.name);
   }

   public final AccessCall resolveUse(AccessKind scope, SymbolSite call) {
      CallLinker linker = this.context.session.linker;
      AccessCall accessCall = call.call;
      return linker.makeCall(scope, accessCall.proto, accessCall.name);
   }

   /**
    * With the access error cache enabled the lookup goes through the cache; otherwise the edge's
    * binding is resolved, and without an edge nothing is.
    */
   public final Edge resolveSymbol(final SymbolRequest symbolProvider, final Fill callback) {
      SymbolSite site = symbolProvider.callSite;
      Edge edge = this.context.edgeFor(site.call.accessKind);
      if (this.context.preferences().accessErrorCache.enabled) {
         ActionContext context = this.context;
         // On this branch the callback is neither checked nor used.
         return context.session.dispatcher.resolveCached(new MultiplexDispatcher(site, 12), edge, context);
      } else {
         // Without an edge the binding is null, and the handle is made from that null.
         Binding binding = edge == null ? null : edge.bindingFor(site.call);
         ActionContext context = this.context;
         ResolutionDispatcher dispatcher = context.session.dispatcher;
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

   public final void dispatch(final Queue targetFrame, final Edge edge, final SymbolRequest symbolProvider, final Fill block) {
      // This only posts the task; no resolution happens within this call.
      targetFrame.post(new SymbolDispatchTask(this, targetFrame, symbolProvider, edge, block, 3));
   }
}
