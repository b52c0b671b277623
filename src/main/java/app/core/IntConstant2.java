/*
 * Matcher for one int constant: it matches when its first argument equals the stored value, builds
 * an IntValueNode carrying that value, and prints as the plain number.
 */
package app.core;

public final class IntConstant2 extends ConstantMatcher {
   public final int value;

   @Override
   public IntValueNode createNode() {
      int value = this.value;
      IntValueNode node = new IntValueNode();
      node.setValue(value);
      return node;
   }

   public IntConstant2(ConstantContext context, int value) {
      super(context);
      this.value = value;
   }

   @Override
   public int kind() {
      return 5;
   }

   @Override
   public boolean matches(int first, int second, int third) {
      // The second and third arguments are ignored; with a value of 7, matches(7, 0, 99) is true.
      return this.value == first;
   }

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
