/*
 * Parse tree node of kind 24 that carries a mutable depth and gives typed access to its first
 * primary, secondary and tertiary element children.
 */
package app.core;

public class ElementNode extends ParseTreeNode {
   public int depth;

   /**
    * The depth is stored as given, and parent and state go to ParseTreeNode.
    */
   public ElementNode(TreeNode parent, int state, int depth) {
      super(parent, state);
      this.depth = depth;
   }

   /**
    * Each of these getters asks getChild for index 0 of its class, so it returns the first child
    * of that type.
    */
   public PrimaryElement getPrimaryAnnotation() {
      return this.getChild(PrimaryElement.class, 0);
   }

   public SecondaryElement getSecondaryAnnotation() {
      return this.getChild(SecondaryElement.class, 0);
   }

   public TertiaryElement getTertiaryAnnotation() {
      return this.getChild(TertiaryElement.class, 0);
   }

   @Override
   public int getKind() {
      return 24;
   }

   @Override
   public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
      // Visitors that do not implement ElementNodeVisitor fall back to visitThird.
      return (Result)(visitor instanceof ElementNodeVisitor ? ((ElementNodeVisitor)visitor).visitElement(this) : visitor.visitThird(this));
   }
}
