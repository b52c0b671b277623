/*
 * Result wrapper that marks a delegate result as nullable. wrapNullable only wraps a result that
 * is not an EmptyResult, does not already accept null and is not already wrapped. Equality,
 * hashing and substitution all pass through to the delegate, and substitution keeps the wrapper.
 */
package app.core;

public final class NullableType extends EvalResult implements NullableValue {
   public final EvalResult delegate;

   public static EvalResult wrapNullable(EvalResult type) {
      // A NullableType passed in comes back unchanged, so repeated calls never nest wrappers.
      if (!(type instanceof EmptyResult) && !type.acceptsNull() && !(type instanceof NullableType)) {
         return new NullableType(type);
      } else {
         return type;
      }
   }

   public NullableType(EvalResult delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else {
         Class otherClass = other.getClass();
         // Equality requires the exact class and equal delegates. hashCode multiplies the
         // delegate's hash by 7 to stay consistent with this.
         return NullableType.class == otherClass && this.delegate.equals(((NullableType)other).delegate);
      }
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode() * 7;
   }

   @Override
   public final EvalResult substitute(Context4 subst, Rewriter typeSub, Rewriter calcSub) {
      return new NullableType(this.delegate.substitute(subst, typeSub, calcSub));
   }

   @Override
   public final NullableType asNullable() {
      return this;
   }

   @Override
   public final String toString() {
      return ReportFormat.concatPair("Null or ", this.delegate.toString());
   }
}
