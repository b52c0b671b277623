/*
 * Frame that records one value pushed onto its parent frame's stack, one level deeper than the
 * parent. Slot lookups, state application and stack size all go back through the chain of parent
 * frames.
 */
package app.core;

public final class ValueStackFrame extends FrameBase {
   public final StackSlot pushedValue;

   public ValueStackFrame(FrameBase parent, Base value) {
      super(parent.level + 1, parent, null);
      int stackSize = parent.getStackSize();
      // stack slot indices are offset by 100000
      this.pushedValue = new StackSlot(100000 + stackSize, value);
   }

   @Override
   public final void applyTo(FrameState4 state) {
      this.parent.applyTo(state);
      // The parent's state is applied first, so this push overwrites it. A slot beyond the end of
      // the state's stack array is skipped.
      if (this.pushedValue.index - 100000 < state.stack.length) {
         state.stack[this.pushedValue.index - 100000] = this.pushedValue.value;
      }

   }

   @Override
   public final StackSlot getSlot(int index) {
      // For example, pushing onto a parent of stack size 2 stores index 100002, so getSlot(2)
      // returns this slot, getStackSize returns 3, and any other index goes to the parent.
      return index == this.pushedValue.index - 100000 ? this.pushedValue : this.parent.getSlot(index);
   }

   @Override
   public final StackSlot getTop() {
      return this.pushedValue;
   }

   @Override
   public final int getStackSize() {
      return this.pushedValue.index - 100000 + 1;
   }

   @Override
   public final String toString() {
      return this.parent.toString() + "; push(" + this.pushedValue.value + ")";
   }
}
