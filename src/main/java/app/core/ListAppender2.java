/*
 * Appends a fully built item to the target holder's entries list and returns the unit value.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ListAppender2 extends LambdaBase implements UnaryFunction {
   public final AppendTarget target;

   public ListAppender2(AppendTarget target) {
      super();
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      ItemBuilder builder = (ItemBuilder)value;
      Checks.checkNotNull(builder, "it");
      ListHolder holder = this.target.holder;
      // copy the shared list once before the first mutation
      if ((holder.bitField & 2048) != 2048) {
         holder.entries = new ArrayList(holder.entries);
         holder.bitField |= 2048;
      }

      List entries = holder.entries;
      ItemMessage item = builder.buildPartial();
      // An uninitialized item throws before anything is added, so the list never holds a
      // half-built item.
      if (!item.isInitialized()) {
         throw new UninitializedException();
      }

      entries.add(item);
      return UnitValue.INSTANCE;
   }
}
