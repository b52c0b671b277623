/*
 * A tree node of kind 8 that routes visitors: a DispatchingVisitor gets its own visitDispatching
 * callback, and any other visitor gets visitThird.
 */
package app.core;

public class DispatchingNode extends TreeNodeBase {
   public DispatchingNode(TreeNode parent, int position) {
      super(parent, position);
   }

   @Override
   public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
      return (Result)(visitor instanceof DispatchingVisitor ? ((DispatchingVisitor)visitor).visitDispatching(this) : visitor.visitThird(this));
   }

   @Override
   public int getKind() {
      return 8;
   }
}
