package app.core;

import java.nio.ShortBuffer;

public final class Goto16Insn extends InsnNode {
   public Goto16Insn(Writer2 next) {
      super(next);
   }

   public Goto16Insn(int offset) {
      super(offset);
   }

   @Override
   public final void writeTo(Rewriter method, Rewriter methodEditor, Offsets map, Binding ctx1, Output handle, ShortBuffer content) {
      // Emits two code units. The offset is cast to short, so it must lie within -32768..32767, or
      // it wraps.
      content.put((short)41);
      content.put((short)this.offset);
   }

   @Override
   public final void adjustOffset(ValueStack derivation) {
      // Pushes entries plus the relative offset, e.g. entries 10 and offset -4 push 6.
      derivation.push(this.entries + this.offset);
   }

   @Override
   public final void resolve(ActionContext stack, Frames registers, Output out, Binding ctx) {
   }

   @Override
   public final String getName() {
      return "Goto16";
   }

   @Override
   public final int getOpcode() {
      return 41;
   }

   @Override
   public final int[] getOperands() {
      // Returns a new array on each call.
      return new int[]{this.offset};
   }
}
