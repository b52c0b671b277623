/*
 * Abstract bound on a type, which static factories build from a TypeResult and which meet combines
 * with another bound. forType finds the state node itself and fromExpression asks the step for it.
 * Both pass through forBound, which returns the shared NONE, VOID or CONFLICT constants for those
 * factory kinds before anything else. Subclasses supply kind, upper bound, equality and resolve;
 * the other queries default to null or false.
 */
package app.core;

import java.util.Objects;

public abstract class TypeBound {
   public static Constant forType(Context4 context, TypeResult factory) {
      Objects.requireNonNull(factory);
      StateNode state;
      if (factory instanceof StateNode) {
         // The state is kept only if the context has an edge for its key and that edge is
         // resolvable; otherwise forBound gets null and makes a plain Constant.
         state = factory.toStateNode();
         Edge edge = context.lookup(state.key);
         if (edge == null || !edge.isResolvable(context)) {
            state = null;
         }
      } else {
         state = null;
      }

      return forBound(context, factory, state);
   }

   public static Constant forBound(Context4 context, TypeResult factory, StateNode state) {
      if (factory instanceof NoneFactory) {
         return Constant.NONE;
      } else if (factory instanceof VoidFactory) {
         return Constant.VOID;
      } else if (factory instanceof ConflictFactory) {
         return Constant.CONFLICT;
      } else if (state != null) {
         // A factory equal to the state gives an ExactConstant; otherwise a NarrowedConstant pairs
         // the factory's own state node with the resolved one.
         return factory.equals(state) ? new ExactConstant(state) : new NarrowedConstant(factory.toStateNode(), state);
      } else {
         return new Constant(factory);
      }
   }

   public static Constant fromExpression(Context4 context, StepRef step) {
      TypeResult factory = step.typeIn(context);
      return forBound(context, factory, step.resolveState(context, factory, factory.getQualifier()));
   }

   public abstract Qualifier getKind();

   public abstract StateNode getUpperBound();

   public final TypeBound meet(Context4 context, TypeBound other) {
      // A top bound yields the other bound; a top or equal other yields this; a nullable side
      // yields CONFLICT.
      if (this.isTop()) {
         return other;
      } else if (!other.isTop() && !this.equals(other)) {
         if (!this.isNullable() && !other.isNullable()) {
            // Operands reaching here must override getSuperType, since the default null would fail
            // when its upper bound is read.
            if (!(this instanceof UnboundedType) && !(other instanceof UnboundedType)) {
               Constant own = this.getSuperType();
               Constant otherType = other.getSuperType();
               TypeResult merged = own.getUpperBound2().merge(context, otherType.getUpperBound2());
               boolean resolvable = false;
               Objects.requireNonNull(merged);
               if (merged instanceof StateNode) {
                  Edge edge = context.lookup(merged.toStateNode().key);
                  if (edge != null && edge.isResolvable(context)) {
                     resolvable = true;
                  }
               }

               StateNode bound;
               // Lower bound choice: a resolvable merge wins. If one side is bottom, the other's
               // lower bound is used with the DEFAULT qualifier. If both are bounded, the lower
               // bound that is a subtype of the other is used, taking the other's qualifiers.
               // Otherwise there is no lower bound.
               if (resolvable) {
                  bound = merged.toStateNode();
               } else if (own.isBottom()) {
                  if (otherType.isBounded()) {
                     StateNode lower = otherType.getLowerBound();
                     bound = lower.copyWith(lower.qualifiers.with(Qualifier.DEFAULT));
                  } else {
                     bound = null;
                  }
               } else if (otherType.isBottom()) {
                  if (own.isBounded()) {
                     StateNode lower = own.getLowerBound();
                     bound = lower.copyWith(lower.qualifiers.with(Qualifier.DEFAULT));
                  } else {
                     bound = null;
                  }
               } else if (own.isBounded() && otherType.isBounded()) {
                  StateNode ownLower = own.getLowerBound();
                  StateNode otherLower = otherType.getLowerBound();
                  if (ownLower.isSubtypeOf(otherLower, context)) {
                     bound = ownLower.withQualifiers(otherLower.qualifiers);
                  } else if (otherLower.isSubtypeOf(ownLower, context)) {
                     bound = otherLower.withQualifiers(ownLower.qualifiers);
                  } else {
                     bound = null;
                  }
               } else {
                  bound = null;
               }

               // When the merge changes neither bound, own is returned as is instead of a new
               // constant.
               return merged.equals(own.getUpperBound2()) && Objects.equals(bound, own.getLowerBound()) ? own : Constant.forBound(context, merged, bound);
            } else if (!this.getKind().isExplicit() && !other.getKind().isExplicit()) {
               return UnboundedType.INSTANCE;
            } else {
               return Constant.CONFLICT;
            }
         } else {
            return Constant.CONFLICT;
         }
      } else {
         return this;
      }
   }

   @Override
   public abstract boolean equals(Object other);

   public abstract TypeResult resolve(TypeResult type);

   public Constant getSuperType() {
      return null;
   }

   public StateNode getLowerBound() {
      return null;
   }

   public boolean isBounded() {
      return false;
   }

   public boolean isTop() {
      return false;
   }

   public boolean hasUpperBound() {
      StateNode upper = this.getUpperBound();
      return upper != null && true;
   }

   public boolean isBottom() {
      return false;
   }

   public boolean isNullable() {
      return false;
   }
}
