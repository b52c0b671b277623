package app.core;

/**
 * Node built as a copy of another node that dispatches visitors by their type.
 */
public class VisitorNode extends BaseNode {
   public VisitorNode(BaseNode other) {
      this.copyFrom(other);
   }

   /** A node of its own rule, made in the given parser state under the given owner. */
   public VisitorNode(NodeOwner owner, int state) {
      super(null, state);
      this.owner = owner;
   }

   /** The owner given at construction; null for a copy of another node. */
   public NodeOwner owner;

   /** The rule this node was parsed by; the node kinds give their own. */
   public int nodeKind() {
      return -1;
   }

   @Override
   public int getKind() {
      return nodeKind();
   }

   @Override
   public <Result> Result acceptVisitor(ResultVisitor<? extends Result> visitor) {
      // NodeVisitor gets visitNode; any other visitor falls back to visitThird.
      return visitor instanceof NodeVisitor ? (Result)((NodeVisitor)visitor).visitNode(this) : visitor.visitThird(this);
   }
}
