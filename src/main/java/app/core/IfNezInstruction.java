/*
 * Conditional branch instruction named IfNez, with opcode 57, that applies the not-equal
 * comparison to an operand typed as int, float or object. The register comes with either a plain
 * offset or an instruction source.
 */
package app.core;

public class IfNezInstruction extends ConditionalBranchBase {
   public IfNezInstruction(int register, int offset) {
      super(register, offset);
   }

   public IfNezInstruction(int register, InstructionSource source) {
      super(register, source);
   }

   @Override
   public final ValueTypeKind getOperandType() {
      return ValueTypeKind.INT_OR_FLOAT_OR_OBJECT;
   }

   @Override
   public final CompareOp getCompareOp() {
      return CompareOp.NE;
   }

   @Override
   public final int getOpcode() {
      return 57;
   }

   @Override
   public final String getName() {
      return "IfNez";
   }
}
