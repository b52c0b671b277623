/*
 * Appends each accepted string to a shared StringBuilder. Kind 0 writes it as a name using the
 * context's names. Any other kind writes it as a KmType entry using the context's types and a
 * KmItemAppender on the same builder.
 */
package app.core;

import java.util.function.Consumer;

public final class StringConsumer implements Consumer {
   public final int kind;
   public final StringBuilder builder;
   public final KmContext context;

   public StringConsumer(StringBuilder builder, KmContext context, int kind) {
      this.kind = kind;
      this.builder = builder;
      this.context = context;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0:
         KmWriter.appendName(this.builder, this.context.names, (String)value);
         return;
      default:
         KmWriter.appendEntry((String)value, "KmType", this.builder, this.context.types, new KmItemAppender(this.builder, 3));
      }
   }
}
