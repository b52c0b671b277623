/*
 * Sizes and emits an unconditional jump in code units, using the shortest of three goto widths
 * that fits the distance to the target. When the target is a return that may be copied and the
 * sizes match, emit writes that return in place of the jump. computeSize must run before emit,
 * because emit relies on the size and addresses it leaves behind.
 */
package app.core;

import java.util.ArrayList;
import java.util.Objects;

public final class JumpInstruction extends SizedInstruction {

   /**
    * Stays -1 until computeSize runs.
    */
   public int size = -1;

   public JumpInstruction(JumpNode node) {
	   super(node);
   }

   public final boolean isSameKind(SizedInstruction other, DexBuilder visitor) {
      return other instanceof JumpInstruction;
   }

   public final int minSize() {
      return 1;
   }

   public final int maxSize() {
      return 3;
   }

   // Picks the smallest encoding that fits the jump distance.
   public final int computeSize(DexBuilder visitor) {
      JumpNode jump = (JumpNode)this.node;
      SizedInstruction target = visitor.itemFor(jump.getTarget());
      if (jump == target.getNode()) {
         // A jump to itself always gets size 2.
         int selfSize = 2;
         this.size = selfSize;
         return selfSize;
      } else {
         int distance;
         if (target.position < this.position) {
            distance = this.address - target.address;
         } else {
            // The forward distance simplifies to target.position minus this.position. For example,
            // positions 10 and 200 give 190, which is above 127 and selects size 2.
            distance = target.position - (this.position - this.address) - this.address;
         }

         int newSize;
         // The limits 127 and 32767 are the largest positive signed 8-bit and 16-bit values.
         if (distance <= 127) {
            newSize = 1;
            this.size = newSize;
         } else if (distance <= 32767) {
            this.size = 2;
         } else {
            newSize = 3;
            this.size = newSize;
         }

         CodeNode targetNode = target.getNode();
         Objects.requireNonNull(targetNode);
         // When the target is a return that may be copied, this size can shrink to the return's
         // size so the return can be copied in emit.
         if (targetNode instanceof ReturnCodeNode && target.getNode().options.isEnabled()) {
            this.size = Math.min(target.getSize(), this.size);
         }

         return this.size;
      }
   }

   public final int getSize() {
      return this.size;
   }

   public final void emit(DexBuilder visitor, ArrayList out) {
      JumpNode jump = (JumpNode)this.node;
      // Offsets are taken from this instruction's address.
      SizedInstruction target = visitor.itemFor(jump.getTarget());
      int offset = target.address - this.address;
      if (offset < 0) {
         visitor.hasBackwardJump = true;
      }

      BaseInstruction insn = null;
      ReturnCodeNode branch = target.getNode().asBranch();
      // With equal sizes, the copied return fills exactly the space reserved for this jump.
      if (branch != null && this.size == target.getSize() && branch.options.isEnabled()) {
         insn = branch.toInstruction(visitor);
      } else {
    	 // When the size equals the offset, the target starts right after this jump, so that many
    	 // nops replace the goto. For example, size 1 with offset 1 emits a single nop.
    	 if (this.size == offset) {
            for(int index = 0; index < this.size; ++index) {
               insn = new DexNop();
               insn.address = this.address + index;
               out.add(insn);
            }

            return;
         }

    	 switch(this.size) {
         case 1:
            insn = new ShortGoto(offset);
            break;
         case 2:
        	// With a zero offset, a nop followed by a one-unit goto of -1 fills the two units and
        	// forms the same loop.
        	if (offset == 0) {
               out.add(new DexNop());
               insn = new ShortGoto(-1);
        	} else {
        	   insn = new Goto16Insn(offset);
        	}
        	break;
        case 3:
           insn = new Goto32(offset);
           break;
    	 default:
    		// Any size other than 1, 2 or 3, including -1 left by a missing computeSize call, is
    		// rejected.
    		throw new UnsupportedException(StringUtil.concat("Unexpected size for goto instruction: ", this.size));
    	 }

      }

      insn.address = this.address;
      out.add(insn);
   }
}
