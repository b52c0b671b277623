/*
 * Transfer functions for a dataflow pass that tracks a set of stack values. analyzeNode copies the
 * incoming state into a builder and asks the scope whether the node mutates its arguments. From
 * that answer and the node's kind, it removes consumed arguments, adds mutated variables and
 * decides whether the result enters the set. analyzeTree threads one builder through every
 * statement of a block. resolve and refine are the ValueResolver entry points that cast their
 * arguments and delegate to these two methods.
 */
package app.core;

import java.util.ArrayList;
import java.util.Objects;

public final class FlowAnalyzer implements ValueResolver {
   public final AnalysisScope graph;

   public FlowAnalyzer(ActionScope g) {
      this.graph = g;
   }

   public final MergeableState analyzeNode(Expr node, MergeableState input) {
      // getClass() throws NullPointerException on a null state before the builder copies it.
      input.getClass();
      FlowStateBuilder mutFlow = new FlowStateBuilder(input);
      AnalysisScope scope = this.graph;
      FilterPredicate5 filter = new FilterPredicate5(input, 15);
      boolean mutatesArgs = ((ActionScope)scope).mutatesArguments(filter, node);
      // Arguments leave the tracked set only when the scope reports no argument mutation and the
      // node consumes, allocates or stores them.
      if (!mutatesArgs && (node.consumesArguments() || node.isAllocation() || node instanceof FieldStoreExpr || node instanceof ArrayPutExpr)) {
         for (StackValue arg : (ArrayList<StackValue>) node.args) {
            if (mutFlow.variables.contains(arg)) {
               mutFlow.remove(arg);
            }
         }
      }

      if (mutatesArgs && node.hasMutatedVariable()) {
         StackValue varMutated = node.getMutatedVariable();
         if (!mutFlow.variables.contains(varMutated)) {
            mutFlow.add(varMutated);
         }
      }

      StackValue result = node.result;
      if (result != null) {
         AnalysisScope initScope = this.graph;
         boolean linked = false;
         // An initialization-like result is tracked only when the variable it mutates is tracked,
         // and it is then linked to that variable.
         if (node instanceof LocalInitExpr || node.isInitialization() || ((ActionScope)initScope).isInitializer(node)) {
            StackValue mutated = node.getMutatedVariable();
            if (mutFlow.variables.contains(mutated)) {
               mutFlow.add(result);
               mutFlow.link(result, node.getMutatedVariable());
               linked = true;
            }
         }

         if (!linked) {
            ActionScope actionScope = (ActionScope)this.graph;
            Objects.requireNonNull(actionScope);
            ValueType resultType = result.valueType();
            Objects.requireNonNull(resultType);
            // Otherwise, a reference-typed result is tracked when the scope tracks its type name.
            if (resultType instanceof ReferenceType && actionScope.isTrackedType(result.valueType().getInfo().typeName)) {
               mutFlow.add(result);
            }
         }

         // This runs after the adds above. For example, an allocation whose result was just added
         // as a tracked reference is removed again here when no argument is mutated.
         if (!mutatesArgs) {
            if (mutFlow.variables.contains(node.result) && (node instanceof AssignExpr || node.isAllocation() || node.isCopy() || node instanceof CastExpr || node.isInitialization())) {
               mutFlow.remove(node.result);
            }
         }
      }

      return mutFlow.build();
   }

   public final MergeableState analyzeTree(Block node, MergeableState input) {
      input.getClass();
      FlowStateBuilder mutFlow = new FlowStateBuilder(input);
      // Tag 27 selects the per-statement behavior, and every statement updates the same builder,
      // so its effects accumulate in order.
      node.statements.forEach(new TaggedConsumer(this, mutFlow, 27));
      return mutFlow.build();
   }

   @Override
   public final ParamCheck resolve(Object n, Value2 value) {
      return this.analyzeNode((Expr)n, (MergeableState)value);
   }

   @Override
   public final ParamCheck refine(Object node, Value2 value) {
      return this.analyzeTree((Block)node, (MergeableState)value);
   }
}
