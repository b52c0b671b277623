/*
 * Captures a register index and a tag so that a ValueStack can later be given a LongConstant
 * holding that tag, in a place where only a Consumer fits.
 */
package app.core;

import java.util.Objects;
import java.util.function.Consumer;

public final class IndexedTagConsumer implements Consumer {
   public final int index;
   public final int tag;

   public IndexedTagConsumer(int index, int tag) {
      this.index = index;
      this.tag = tag;
   }

   /**
    * Emits a constant holding tag into register index, at the builder's current position.
    */
   @Override
   public final void accept(Object t) {
      int index = this.index;
      int tag = this.tag;
      ValueStack builder = (ValueStack)t;
      // The argument must be a ValueStack; any other type fails the cast.
      Objects.requireNonNull(builder);
      builder.emit(
         new LongConstant(builder.loadConstant(index, IntTypeElement.INSTANCE, 1), tag), builder.positions.current()
      );
   }
}
