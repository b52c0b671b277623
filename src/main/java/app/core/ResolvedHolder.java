/*
 * A holder that always reports itself bound, keeps the owner it was given at construction, and
 * returns itself when asked for its Provider3 form.
 */
package app.core;

public final class ResolvedHolder extends HolderBase implements Provider3 {
   public final HolderOwner owner;

   public ResolvedHolder(HolderOwner owner, HolderKind kind) {
      super(null);
      this.owner = owner;
   }

   @Override
   public final HolderOwner getOwner() {
      return this.owner;
   }

   @Override
   public final Provider3 asSelf() {
      return this;
   }

   @Override
   public final boolean isBound() {
      return true;
   }
}
