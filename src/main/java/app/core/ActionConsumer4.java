/*
 * Dispatches on kind. Kind 0 takes an Exprs, runs a kind 1 consumer over each of its methods with
 * an always-true filter, then sets the holder's binding to Binding.ROOT and refreshes the holder's
 * owner. Any other kind takes a Node3 and records its binding in the owner's pendingA set. It then
 * links the binding's reference to a new symbol in the owner's resolver graph. Both branches share
 * the owner's config, the current context kind and pendingA.
 */
package app.core;

import java.util.Objects;
import java.util.function.Consumer;

public final class ActionConsumer4 implements Consumer {
   public final int kind;
   public final GroupClassMerger owner;
   public ActionConsumer4(GroupClassMerger owner, int kind) {
       this.kind = kind;
       this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      // Only 0 is matched, so every nonzero kind takes the default branch.
      switch (this.kind) {
         case 0: {
            GroupClassMerger owner = this.owner;
            Exprs exprs = (Exprs)value;
            Objects.requireNonNull(owner);
            ActionConsumer4 consumer = new ActionConsumer4(owner, 1);

            Objects.requireNonNull(exprs);
            exprs.forEachMethod(consumer, ItemFilter.ALWAYS_TRUE);
            BindingHolder holder = exprs.holder;
            Objects.requireNonNull(holder);
            // The reset and refresh come only after forEachMethod has returned.
            holder.binding = Binding.ROOT;
            holder.owner.refresh();
            return;
         }
         default: {
            GroupClassMerger owner = this.owner;
            Node3 node = (Node3)value;
            Objects.requireNonNull(owner);
            Binding binding = (Binding)node.binding;
            DependencyGraph2 graph;
            AccessCall source;
            AccessCall symbol;
            // A native static binding maps to a "<clinit>" symbol declared in the current context
            // kind with a void-returning proto. Its own reference is the edge source.
            if (binding.isNativeStatic()) {
               graph = owner.resolver;
               source = (AccessCall)binding.reference;
               symbol = owner.config.declare(owner.types.context.kind, owner.config.createProto(owner.config.voidType), "<clinit>");
            } else {
               // A native-only binding that is not static adds no descriptor and no edge.
               if (binding.isNativeOnly()) {
                  return;
               }

               symbol = ((AccessCall)binding.reference).withHolder(owner.types.context.kind, owner.config);
               // A symbol the target has already is replaced by a fresh one, with a callback tied
               // to the pending set.
               if (owner.pendingA.contains(symbol)) {
                  Attributes2 config = owner.config;
                  String name = ((AccessCall)binding.reference).name.toString();
                  AccessProto signature = binding.getPrototype();
                  AccessKind currentKind = owner.types.context.kind;
                  PendingSymbols pending = owner.pendingA;
                  Objects.requireNonNull(pending);
                  symbol = config.rename(currentKind, signature, name, new PendingCallback(pending, 1));
               }

               // Every binding that reaches this point adds its transformed descriptor, and that
               // descriptor's reference, to pendingA, renamed or not.
               PendingSymbols pending = owner.pendingA;
               Binding descriptor = binding.transform(symbol, null);
               pending.descriptors.add(descriptor);
               pending.symbols.add((AccessCall)descriptor.reference);
               AccessCall target = (AccessCall)binding.reference;
               // This is an identity test. When withHolder handed back the very same reference,
               // there is nothing to link. A renamed symbol is always a new object, so it always
               // gets an edge.
               if (target == symbol) {
                  return;
               }

               graph = owner.resolver;
               source = target;
            }

            // Both paths that reach here link the original reference to its replacement symbol.
            graph.addBoth(source, symbol);
            return;
         }
      }
   }
}
