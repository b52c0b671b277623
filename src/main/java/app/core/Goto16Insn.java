/*
 * Jump instruction node with opcode 41 and a single target given by offset. write emits two 16-bit
 * units, the opcode and then the offset cast to short, so offsets outside the short range wrap.
 */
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
   public final void write(MappingLens method, MappingLens methodEditor, Descriptor3 map, Node3 ctx1, Environment handle, ShortBuffer content) {
      content.put((short)41);
      content.put((short)this.offset);
   }

   @Override
   public final void emit(ValueStack derivation) {
      derivation.push(this.entries + this.offset);
   }

   @Override
   public final void visitOperands(Context4 stack, Frames registers, Environment out, Node3 ctx) {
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
   public final int[] getTargets() {
      return new int[]{this.offset};
   }
}
