/*
 * Resolves a node's AccessCall reference against the target symbol, using the codec the subclass
 * supplies. It then either writes the result as shorts into a buffer or lets the resolved call
 * write itself to a Writer. Both paths run the same applyWith lookup.
 */
package app.core;

import java.nio.ShortBuffer;

/**
 * Encoder whose target is a single method (Symbol), resolved through the invoke type of a subclass.
 */
public abstract class FieldEncoder extends Encoder {
   public FieldEncoder(int tag, int value, Symbol target) {
      super(tag, value, target);
   }

   public FieldEncoder(int tag, Shape shape, Symbol[] targets) {
      super(tag, shape, targets);
   }

   public abstract InvokeType getValueCodec();

   @Override
   public final Symbol getOwner() {
      return (Symbol)this.target;
   }

   @Override
   public final void writeTo(Rewriter source, Rewriter destination, OutputContext context, Node3 node, Flags flags, ShortBuffer buffer) {
      ScanResult result = source.applyWith((Symbol)this.target, (AccessCall)node.info.ref, this.getValueCodec(), null);
      // The high byte holds the low eight bits of tag and the low byte the low eight bits of the
      // result type's number. For tag 3 and number 5 this gives 0x0305.
      buffer.put((short)((this.tag & 255) << 8 | result.type.getNumber() & 255));
      Wire.writeValue(result.value, buffer, context);
      // The suffix is written last, truncated to a short.
      buffer.put((short)this.suffix);
   }

   @Override
   public final void visitEncode(Writer writer, Visitor visitor, Flags flags, Node3 node) {
      ScanResult result = writer.rewriter.applyWith((Symbol)this.target, (AccessCall)node.info.ref, this.getValueCodec(), null);
      ((AccessCall)result.value).writeTo(writer, visitor);
   }
}
