package app.core;

/**
 * Node whose type id is fixed at 125.
 */
public class FixedValueNode extends BaseNode {

   public FixedValueNode(){
   }

   public FixedValueNode(NodeSource source, int index) {
      super(source, index);
   }

   @Override
   public int getTypeId() {
      return 125;
   }
}
