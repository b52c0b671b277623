/*
 * Appends a number, as an int, to the items list of the owner's ClassBuilder and returns
 * Result3.INSTANCE, copying the list once before the first append.
 */
package app.core;

import java.util.ArrayList;

public final class IntListAppender extends AbstractStep implements Transformer5 {
   public final ClassSignatureBuilder owner;

   @Override
   public final Object invoke(Object value) {
      // value must be a Number; intValue drops any fractional part.
      int n = ((Number)value).intValue();
      ClassBuilder builder = this.owner.flags;
      // take a private copy of the list before the first add
      if ((builder.bits & 4096) != 4096) {
         // Bit 4096 records that items is now the builder's own copy, so later appends skip the
         // copy and never write into the list the builder started with.
         builder.items = new ArrayList(builder.items);
         builder.bits |= 4096;
      }

      builder.items.add(n);
      return Result3.INSTANCE;
   }

   public IntListAppender(ClassSignatureBuilder owner) {
      this.owner = owner;
   }
}
