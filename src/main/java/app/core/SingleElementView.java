package app.core;

/**
 * Expression that matches nothing and reports itself empty; most operations on it throw.
 */
public final class SingleElementView extends Expr {
   public SingleElementView(StackValue value) {
      super(null, value);
   }

   @Override
   public final void accept(NodeVisitor visitor) {
      visitor.visitSingleElementView(this);
   }

   @Override
   public final MatchResult defaultResult(Matcher matcher, Node3 path) {
      return MatchResult.NONE;
   }

   @Override
   public final boolean contains(Expr expr) {
      return false;
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final boolean matches(Context4 ctx, Node3 node) {
      return false;
   }

   @Override
   public final Outcome lookup(Context4 ctx, Operands operands) {
      return Outcome.EMPTY;
   }

   /**
    * Takes its size from the wrapped child's fail, so asking for size can throw.
    */
   @Override
   public final int size() {
      return ((StackValue)children.get(0)).expr.fail();
   }

   @Override
   public final int fail() {
      throw new UnsupportedException();
   }

   @Override
   public final int kind() {
      return 3;
   }

   @Override
   public final void visitUnsupported(Operation op, OperationScope scope) {
      throw new UnsupportedException();
   }

   @Override
   public final void visitNone(FrameBuilder builder) {
      throw new UnsupportedException();
   }
}
