/*
 * Packages one of four deferred actions as a Consumer. The four Object fields hold captured
 * arguments, and kind decides in accept how they are cast and what is done with the consumed
 * input. Kind 0 stores a new ResolvedBinding in a holder, kind 1 handles an Invocation for an
 * Analyzer and a field, and kind 2 handles a ReferenceLookup for a symbol. Any other kind runs a
 * PendingAction. The casts in accept must match the order the arguments were captured in, and a
 * mismatch only fails with ClassCastException when accept runs.
 */
package app.core;

import java.util.Objects;
import java.util.function.Consumer;

public final class ActionConsumer5 implements Consumer {
   // Selects which captured action accept() runs.
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ActionConsumer5(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void accept(Object input) {
      // Kinds 0, 1 and 2 each read only the fields they need. Every other value, including the 3
      // set by the four-argument constructor, goes to the default branch.
      switch(this.kind) {
         case 0: {
            SourceHolder source = (SourceHolder)this.first;
            ValueHolder6 holder = (ResultHolder)this.second;
            Node3 node = (Node3)this.third;
            ResolutionContext context = (ResolutionContext)this.fourth;
            ResolvedItem item = (ResolvedItem)input;
            // The new binding lands in the holder's hasValue field, so the holder's presence
            // depends on this consumer having run.
            holder.hasValue = new ResolvedBinding(item, source.value, node, context);
            return;
         }
         case 1: {
            Analyzer analyzer = (Analyzer)this.first;
            FieldSymbol field = (FieldSymbol)this.second;
            Node3 node = (Node3)this.third;
            FlagSet flagSet = (FlagSet)this.fourth;
            Invocation invocation = (Invocation)input;
            // Every analyzer entry is visited before resolution is tried, so this step runs even
            // when resolveTarget returns null and everything after it is skipped.
            analyzer.entries.forEach(new DispatchConsumer12(analyzer, field, invocation, node, 6));
            Resolution resolution = invocation.resolveTarget();
            if (resolution != null) {
               // isMarked takes precedence: flag 2 is set when it holds, and flag 32 is set only
               // when it does not hold and bit 4 of the flag set is on.
               if (flagSet.isMarked()) {
                  analyzer.fieldStates.get((FieldSymbol)resolution.target.symbol).flags |= 2;
               } else if ((flagSet.flags & 4) != 0) {
                  analyzer.fieldStates.get((FieldSymbol)resolution.target.symbol).flags |= 32;
               }

               if (DebugLog.ENABLED) {
                  DebugLog.isLoggable(Analyzer.class);
               }

               // The receiver is recorded only when the call resolves to a different field than
               // the captured one and its receiver is a class type.
               if (resolution.target.symbol != field) {
                  TypeValue receiver = invocation.receiver;
                  Objects.requireNonNull(receiver);
                  if (receiver instanceof ClassType) {
                     ClassType classType = receiver.asClassType();
                     analyzer.recordReceiver(classType, analyzer.receiverResolver.resolve(classType, node));
                  }
               }

               analyzer.reporter.reportResolved(resolution, node, new ReferencedSpan((Binding)node.binding, null));
               return;
            }

            return;
         }
         case 2: {
            Analyzer analyzer = (Analyzer)this.first;
            Symbol symbol = (Symbol)this.second;
            AccessContext accessContext = (AccessContext)this.third;
            UseSite useSite = (UseSite)this.fourth;
            ReferenceLookup ref = (ReferenceLookup)input;
            Objects.requireNonNull(analyzer);
            // A pending lookup only queues the symbol, and a lookup that is neither pending nor
            // resolved does nothing.
            if (ref.isPending()) {
               analyzer.pendingSymbols.add(symbol);
            } else if (ref.isResolved()) {
               TypeValue type = ref.getType();
               Objects.requireNonNull(type);
               if (type instanceof ClassType) {
                  Node3 resolved = ref.getResolved().getNode();
                  analyzer.checkAccess(accessContext, resolved);
                  if (resolved.getAccessInfo().isHidden()) {
                     return;
                  }

                  analyzer.reporter.reportUse(resolved, resolved, accessContext);
                  // The second report, against the use site, happens at most once per reference:
                  // only when the definition is tracked and adding its reference to visitedSymbols
                  // returns true.
                  if (((MethodDefinition)resolved.definition).isTracked() && analyzer.visitedSymbols.add((Symbol)((MethodDefinition)resolved.definition).reference)) {
                     analyzer.reporter.reportUse(resolved, useSite, accessContext);
                  }
               }
            }

            return;
         }
         default: {
            Analyzer analyzer = (Analyzer)this.first;
            PendingAction action = (PendingAction)input;
            Objects.requireNonNull(analyzer);
            action.execute();
         }
      }
   }

   /**
    * Always sets kind 3, so accept takes the default branch. The parameters list the Invocation
    * before the node, but each is still stored in the field of its own name.
    */
   public ActionConsumer5(Analyzer first, FieldSymbol second, Invocation fourth, Node3 third) {
      this.kind = 3;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
   }
}
