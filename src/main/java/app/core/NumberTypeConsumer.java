package app.core;

import java.util.function.Consumer;

import org.codehaus.groovy.runtime.typehandling.NumberMathModificationInfo;

/**
 * Adapts one of the info's static class handlers to a Consumer; kind is fixed at construction.
 */
public final class NumberTypeConsumer implements Consumer {
   public final NumberMathModificationInfo info;

   public NumberTypeConsumer(NumberMathModificationInfo info, int kind) {
      this.kind = kind;
      this.info = info;
   }

   // Hands the class to one of the info's static handlers, chosen by kind.
   @Override
   public final void accept(Object value) {
      // Kinds 0 to 12 each select one handler; any other kind, negative included, falls to the
      // last one.
      switch (this.kind) {
         case 0:
            NumberMathModificationInfo.s0(this.info, (Class)value);
            return;
         case 1:
            NumberMathModificationInfo.h0(this.info, (Class)value);
            return;
         case 2:
            NumberMathModificationInfo.n0(this.info, (Class)value);
            return;
         case 3:
            NumberMathModificationInfo.i0(this.info, (Class)value);
            return;
         case 4:
            NumberMathModificationInfo.x(this.info, (Class)value);
            return;
         case 5:
            NumberMathModificationInfo.S(this.info, (Class)value);
            return;
         case 6:
            NumberMathModificationInfo.a(this.info, (Class)value);
            return;
         case 7:
            NumberMathModificationInfo.l(this.info, (Class)value);
            return;
         case 8:
            NumberMathModificationInfo.j(this.info, (Class)value);
            return;
         case 9:
            NumberMathModificationInfo.p0(this.info, (Class)value);
            return;
         case 10:
            NumberMathModificationInfo.d0(this.info, (Class)value);
            return;
         case 11:
            NumberMathModificationInfo.K(this.info, (Class)value);
            return;
         case 12:
            NumberMathModificationInfo.g0(this.info, (Class)value);
            return;
         default:
            NumberMathModificationInfo.h(this.info, (Class)value);
      }
   }

   public final int kind;
}
