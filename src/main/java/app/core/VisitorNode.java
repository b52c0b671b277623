package app.core;

/**
 * Node built as a copy of another node that dispatches visitors by their type.
 */
public class VisitorNode extends BaseNode {
   public VisitorNode(BaseNode other) {
      this.copyFrom(other);
   }

   @Override
   public <Result> Result acceptVisitor(ResultVisitor<? extends Result> visitor) {
      // NodeVisitor gets visitNode; any other visitor falls back to visitThird.
      return visitor instanceof NodeVisitor ? (Result)((NodeVisitor)visitor).visitNode(this) : visitor.visitThird(this);
   }
}
