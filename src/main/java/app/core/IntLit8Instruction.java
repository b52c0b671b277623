/*
 * Models four int instructions that take an 8-bit literal in one class, chosen by variant: shift
 * right, or, unsigned shift right and add. The inherited opcode field is the destination register,
 * operand is the source register and arrayIndex is the literal. emit turns these fields into a
 * step on a ValueStack.
 */
package app.core;

import java.util.Objects;

/**
 * variant selects the operation. getName, getOpcode and emit must agree for each variant, and
 * any value outside 0 to 2 is treated as the add form.
 */
public class IntLit8Instruction extends VarOperandInsn {
   /**
    * Final, so one instance always reports the same name, opcode and emitted operation.
    */
   public final int variant;

   public IntLit8Instruction(int opcode, int a, int b, int variant) {
      super(opcode, a, b);
      this.variant = variant;
   }

   public IntLit8Instruction(int opcode, OpcodeInfo opcodeInfo, int variant) {
      super(opcode, opcodeInfo);
      this.variant = variant;
   }

   @Override
   public final String getName() {
      switch(this.variant) {
         case 0:
            return "ShrIntLit8";
         case 1:
            return "OrIntLit8";
         case 2:
            return "UshrIntLit8";
         default:
            return "AddIntLit8";
      }
   }

   @Override
   public final int getOpcode() {
      switch(this.variant) {
         case 0:
            // For example, variant 0 reports 225, which goes with the name ShrIntLit8.
            return 225;
         case 1:
            return 222;
         case 2:
            return 226;
         default:
            return 216;
      }
   }

   @Override
   public final void emit(ValueStack stack) {
      switch(this.variant) {
         case 0: {
            // The shift forms build their node here: they read the source register as INT, take
            // the byte literal, reserve the destination register, then emit the node at the
            // stack's current position.
            NumericType type = NumericType.INT;
            short opcode = this.opcode;
            short operand = this.operand;
            byte arrayIndex = this.arrayIndex;
            // Checked after the field reads, so a null stack fails here before any register is
            // touched.
            Objects.requireNonNull(stack);
            StepRef source = stack.readRegister(operand, ValueTypes.of(type));
            StepRef literal = stack.literal(arrayIndex);
            StepRef target = stack.writeRegister(opcode, ResultTypes.of(type), 1);
            stack.emit(new ShrNode(type, target, source, literal), stack.positions.current());
            break;
         }
         case 1:
            // Or and add hand the same three fields to ValueStack helpers instead of building a
            // node here.
            stack.emitOr(NumericType.INT, this.opcode, this.operand, this.arrayIndex);
            break;
         // Same sequence as case 0, but it emits a UshrNode.
         case 2: {
            NumericType type = NumericType.INT;
            short opcode = this.opcode;
            short operand = this.operand;
            byte arrayIndex = this.arrayIndex;
            Objects.requireNonNull(stack);
            StepRef source = stack.readRegister(operand, ValueTypes.of(type));
            StepRef literal = stack.literal(arrayIndex);
            StepRef target = stack.writeRegister(opcode, ResultTypes.of(type), 1);
            stack.emit(new UshrNode(type, target, source, literal), stack.positions.current());
            break;
         }
         default:
            stack.emitAdd(NumericType.INT, this.opcode, this.operand, this.arrayIndex);
      }
   }
}
