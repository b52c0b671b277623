package app.core;

import java.util.Objects;
import java.util.function.Consumer;

public final class ActionConsumer4 implements Consumer {
   public final int kind;
   public final TypeRegistry3 owner;
   public ActionConsumer4(TypeRegistry3 owner, int kind) {
       this.kind = kind;
       this.owner = owner;
   }

   /**
    * Kind 0 takes an Exprs; any other kind takes a Node3.
    */
   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0: {
            TypeRegistry3 owner = this.owner;
            Exprs exprs = (Exprs)value;
            Objects.requireNonNull(owner);
            // Runs the node handling on every item before the holder is reset to ROOT and
            // refreshed.
            ActionConsumer4 consumer = new ActionConsumer4(owner, 1);

            Objects.requireNonNull(exprs);
            exprs.forEachItem(consumer, ItemFilter.ALWAYS_TRUE);
            BindingHolder holder = exprs.holder;
            Objects.requireNonNull(holder);
            holder.binding = Binding.ROOT;
            holder.owner.refresh();
            return;
         }
         default: {
            TypeRegistry3 owner = this.owner;
            Node3 node = (Node3)value;
            Objects.requireNonNull(owner);
            Binding binding = (Binding)node.binding;
            DependencyGraph2 graph;
            Symbol source;
            Symbol symbol;
            // Native static bindings link the target straight to the configured symbol for the
            // current kind.
            if (binding.isNativeStatic()) {
               graph = owner.resolver;
               source = (Symbol)node.binding.target;
               symbol = owner.config.symbolFor(owner.types.context.kind);
            } else {
               // Native-only bindings add no symbol and no edge.
               if (binding.isNativeOnly()) {
                  return;
               }

               symbol = ((Symbol)node.binding.target).isVirtualDefault(owner.types.context.kind, owner.config);
               // A symbol not yet pending is created fresh, with a callback tied to the pending
               // set.
               if (!owner.pendingA.contains(symbol)) {
                  Attributes2 config = owner.config;
                  String name = node.binding.target.name.toString();
                  Signature signature = node.getSignature();
                  Kind currentKind = owner.types.context.kind;
                  PendingSymbols pending = owner.pendingA;
                  Objects.requireNonNull(pending);
                  symbol = config.createSymbol(signature, currentKind, name, new PendingCallback(pending, 1));
               }

               PendingSymbols pending = owner.pendingA;
               // The descriptor and its key are recorded together, so descriptors and symbols stay
               // aligned.
               AbstractDescriptor2 descriptor = binding.transformWithoutConsumer(symbol);
               pending.descriptors.add(descriptor);
               pending.symbols.add((Symbol)descriptor.key);
               Declaration target = binding.target;
               // No edge is added when the target already is the resolved symbol.
               if (target == symbol) {
                  return;
               }

               graph = owner.resolver;
               source = (Symbol)target;
            }

            graph.addBoth(source, symbol);
            return;
         }
      }
   }
}
