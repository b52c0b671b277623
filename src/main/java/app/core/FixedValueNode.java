/*
 * A base node whose kind code is the fixed value 125.
 */
package app.core;

public class FixedValueNode extends BaseNode {

   public FixedValueNode(){
   }

   public FixedValueNode(TreeNode source, int index) {
      super(source, index);
   }

   @Override
   public int getKind() {
      return 125;
   }
}
