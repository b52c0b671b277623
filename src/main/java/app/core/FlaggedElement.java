package app.core;

/**
 * Abstract element whose flag queries are all fixed and final: it is always flagged, terminal and
 * static, and each conversion returns this same object.
 */
public abstract class FlaggedElement extends BaseFlag implements Flaggable, ElementView {
   @Override
   public final boolean isFlagged() {
      return true;
   }

   @Override
   public final Flaggable asFlaggable() {
      return this;
   }

   @Override
   public final FlaggedElement asFlaggedElement() {
      return this;
   }

   @Override
   public final boolean isTerminal() {
      return true;
   }

   @Override
   public final boolean isStatic() {
      return true;
   }

   @Override
   public final ElementView asElementView() {
      return this;
   }
}
