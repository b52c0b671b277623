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
    * Emits a constant holding tag, loaded for index, at the pool's current count.
    */
   @Override
   public final void accept(Object t) {
      int index = this.index;
      int tag = this.tag;
      FrameBuilder builder = (FrameBuilder)t;
      Objects.requireNonNull(builder);
      builder.emit(
         new LongConstant(builder.loadConstant(index, Opcodes.ICONST_PUSH, 1), tag), builder.pool.count()
      );
   }
}
