/*
 * Lets a Class be passed through a Consumer to one of fourteen NumberOpLambdas setters, all given
 * the same info. Kinds 0–5 select plus for byte, short, int, long, float and double. Kinds 6–11
 * select minus in that same order. Kind 12 selects byte multiply, and any other kind selects short
 * multiply.
 */
package app.core;

import java.util.function.Consumer;

import org.codehaus.groovy.runtime.typehandling.NumberMathModificationInfo;

/**
 * Adapts one of the info's flag setters (NumberOpLambdas) to a Consumer; kind is fixed at construction.
 */
public final class NumberTypeConsumer implements Consumer {
   /**
    * The info object that every setter receives, whatever the kind.
    */
   public final NumberMathModificationInfo info;

   public NumberTypeConsumer(NumberMathModificationInfo info, int kind) {
      this.kind = kind;
      this.info = info;
   }

   // Hands the class to one of the info's flag setters, chosen by kind.
   @Override
   public final void accept(Object value) {
      // The value must be a Class, or the cast fails. Out-of-range kinds, negative ones included,
      // fall to the short multiply default.
      switch (this.kind) {
         case 0:
            NumberOpLambdas.setBytePlus(this.info, (Class)value);
            return;
         case 1:
            NumberOpLambdas.setShortPlus(this.info, (Class)value);
            return;
         case 2:
            NumberOpLambdas.setIntPlus(this.info, (Class)value);
            return;
         case 3:
            NumberOpLambdas.setLongPlus(this.info, (Class)value);
            return;
         case 4:
            NumberOpLambdas.setFloatPlus(this.info, (Class)value);
            return;
         case 5:
            NumberOpLambdas.setDoublePlus(this.info, (Class)value);
            return;
         case 6:
            NumberOpLambdas.setByteMinus(this.info, (Class)value);
            return;
         case 7:
            NumberOpLambdas.setShortMinus(this.info, (Class)value);
            return;
         case 8:
            NumberOpLambdas.setIntMinus(this.info, (Class)value);
            return;
         case 9:
            NumberOpLambdas.setLongMinus(this.info, (Class)value);
            return;
         case 10:
            NumberOpLambdas.setFloatMinus(this.info, (Class)value);
            return;
         case 11:
            NumberOpLambdas.setDoubleMinus(this.info, (Class)value);
            return;
         case 12:
            NumberOpLambdas.setByteMultiply(this.info, (Class)value);
            return;
         default:
            NumberOpLambdas.setShortMultiply(this.info, (Class)value);
      }
   }

   public final int kind;
}
