/*
 * Bytecode expression whose header pushes a default-typed value, duplicates it, stores it into a
 * temporary local whose slot is kept in index, then removes two stack entries.
 */
package app.core;

public class HeaderWriter extends BytecodeExpr {
   public final ExpressionEmitter owner;
   /** The local slot the header stored its value in. */
   public int index;

   public HeaderWriter(ExpressionEmitter owner,ExprType type) {
      super(type);
      this.owner=owner;
   }

   @Override
    public void writeHeader(CodeWriter writer) {
      var stack = this.owner.controller.getStack();
      stack.push(TypeConstants.DEFAULT_TYPE);
      stack.duplicate();
      this.index=stack.storeTemporary();
      stack.remove(2);
   }
}
