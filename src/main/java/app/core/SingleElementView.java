/*
 * Expression node over one stack value. Its only real behavior is reporting opcode 3 and a size
 * taken from that value's definition; otherwise it never matches, evaluates to Outcome.EMPTY and
 * counts as a reference.
 */
package app.core;

public final class SingleElementView extends Expr {
   public SingleElementView(StackValue value) {
      super(null, value);
   }

   @Override
   public final void accept(NodeVisitor visitor) {
      visitor.visitSingleElementView(this);
   }

   @Override
   public final MatchResult computeMatch(Input matcher, Node3 path) {
      return MatchResult.NONE;
   }

   @Override
   public final boolean isSameKind(Expr expr) {
      // Never the same kind as any other expression, itself included.
      return false;
   }

   @Override
   public final boolean isReference() {
      return true;
   }

   @Override
   public final boolean matches(Context4 ctx, Node3 node) {
      return false;
   }

   @Override
   public final Outcome evaluate(Context4 ctx, Operands operands) {
      return Outcome.EMPTY;
   }

   /**
    * Takes its size from the out-register bound of the wrapped value's definition, which can throw.
    */
   @Override
   public final int getSize() {
      return ((StackValue)inputs.get(0)).expr.maxOutValueRegister();
   }

   @Override
   public final int maxOutValueRegister() {
      throw new UnsupportedException();
   }

   @Override
   public final int opcode() {
      return 3;
   }

   /**
    * Instruction emission, frame building and asking for its own out-register bound all throw
    * UnsupportedException, so this node must not reach those stages.
    */
   @Override
   public final void visitInsn(Emitter3 op, Visitor2 scope) {
      throw new UnsupportedException();
   }

   @Override
   public final void buildFrame(FrameBuilder builder) {
      throw new UnsupportedException();
   }
}
