/*
 * List entry that resolves to the fixed Label2 given at construction.
 */
package app.core;

public class JumpTargetNode extends ListEntry implements ResolvableResult {
   public JumpTargetNode(Label2 target, Owner tree, Builder3 list) {
      super(tree);
      this.target = target;
   }

   @Override
   public final Label2 getResult() {
      return this.target;
   }
   public final Label2 target;
}
