/*
 * A mutable options object that acts as its own builder and its own read-only view, since
 * asReadOnly and asBuilder both return this. bits packs three flags: 1 enabled, 2 border, 4
 * shadow. copy gives a separate instance that shares the style and mode references.
 */
package app.core;

public final class DrawOptions extends Environment2 implements OptionsView {
   public int bits;
   public EvalResult style;
   public int size;
   public TypeBound mode;

   /**
    * Defaults are an empty style, size 0 and unbounded mode, and bits starts at 0, so every flag
    * reads false.
    */
   public DrawOptions() {
      this.style = EmptyResult.INSTANCE;
      this.size = 0;
      this.mode = UnboundedType.INSTANCE;
   }

   public final int getSize() {
      return this.size;
   }

   /**
    * Example: with bits 6, hasBorder and hasShadow are true but isEnabled is false.
    */
   public final boolean hasBorder() {
      boolean result;
      if ((this.bits & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasShadow() {
      boolean result;
      if ((this.bits & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final DrawOptions copy() {
      DrawOptions copy = new DrawOptions();
      copy.style = this.style;
      copy.bits = this.bits;
      copy.size = this.size;
      copy.mode = this.mode;
      return copy;
   }

   public final OptionsView asReadOnly() {
      return this;
   }

   public final DrawOptions asBuilder() {
      return this;
   }

   public final boolean isEnabled() {
      boolean result;
      if ((this.bits & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final EvalResult getStyle() {
      return this.style;
   }

   public final TypeBound getMode() {
      return this.mode;
   }
}
