/*
 * A parse-tree node of kind 2 that routes visitors: a SpecialVisitor gets visitSpecial, any other
 * visitor gets visitThird, and the result is cast to the caller's type.
 */
package app.core;

public class ElementVisitor extends ParseTreeNode {
   public ElementVisitor(TreeNode node, int index) {
      super(node, index);
   }

   @Override
   public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
      Object result;
      if (visitor instanceof SpecialVisitor) {
         result = ((SpecialVisitor)visitor).visitSpecial(this);
      } else {
         result = visitor.visitThird(this);
      }

      return (Result)result;
   }

   @Override
   public int getKind() {
      return 2;
   }
}
