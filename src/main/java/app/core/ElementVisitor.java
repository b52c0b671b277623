package app.core;

public class ElementVisitor extends VisitorBase {
   public ElementVisitor(TreeNode node, int index) {
      super(node, index);
   }

   /**
    * SpecialVisitor gets its dedicated callback; all others fall back to visitThird.
    */
   public <Result> Result visit(ResultVisitor6<? extends Result> visitor) {
      Object result;
      if (visitor instanceof SpecialVisitor) {
         result = ((SpecialVisitor)visitor).visitSpecial(this);
      } else {
         result = visitor.visitThird(this);
      }

      return (Result)result;
   }

   public int getKind() {
      return 2;
   }
}
