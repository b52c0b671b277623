/*
 * Encoder element with the label Nop whose getSize and computeSize both report zero and whose
 * visiting and encoding methods do nothing. writeTo is the only method that changes anything: it
 * puts a single zero short.
 */
package app.core;

import java.nio.ShortBuffer;

public class NopElement extends Encoder {
   public static final int NOP_SIZE = 0;

   public NopElement() {
   }

   public NopElement(Shape shape) {
      super(shape);
   }

   @Override
   public final int getSize() {
      return 0;
   }

   @Override
   public final String getLabel() {
      return "Nop";
   }

   @Override
   public void visit(Scope2 scope) {
   }

   @Override
   public void accept(ElementVisitor visitor) {
   }

   @Override
   public int computeSize(Wire wire, Context context) {
      return 0;
   }

   @Override
   public final void visitEncode(Writer writer, Visitor visitor, Flags flags, Node3 node) {
   }

   @Override
   public int hashCode() {
      // Constant hash, the same for every instance.
      return 549577;
   }

   @Override
   public String describe(Printer printer) {
      // Built from format with a null argument; the printer is not used for it.
      return this.format(null);
   }

   @Override
   public void writeTo(Rewriter source, Rewriter destination, OutputContext context, Node3 node, Flags flags, ShortBuffer buffer) {
      // Moves the buffer position forward by one short.
      buffer.put((short)0);
   }
}
