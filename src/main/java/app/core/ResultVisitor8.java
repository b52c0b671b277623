/*
 * accept sends NodeVisitor2 visitors to visitPrimary and every other visitor to visitThird, and
 * visitorKind always reports 84.
 */
package app.core;

public class ResultVisitor8 extends MutableMapHolder {
   public ResultVisitor8(TreeNode node, int index) {
      super(node, index);
   }

   @Override
   public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
      if (visitor instanceof NodeVisitor2) {
         return (Result) ((NodeVisitor2) visitor).visitPrimary(this);
      }
      return visitor.visitThird(this);
   }

   @Override
   public int visitorKind() {
      return 84;
   }
}
