/*
 * Models a bitwise OR of two integer or long operands. It folds constants with the | operator and
 * returns the instruction objects used to emit the operation in its three-register, two-address
 * and literal forms.
 */
package app.core;

import java.util.Objects;
import java.util.Set;

public final class BitOrExpression extends AbstractIntOp {
   public BitOrExpression(NumericKind kind, Operand destination, Operand left, Operand right) {
      super(kind, destination, left, right);
   }

   @Override
   public final int opcode() {
      return 53;
   }

   @Override
   public final boolean allSubsumed(Set set) {
      boolean result;
      if(this.leftOperand().isIn(set) && this.rightOperand().isIn(set)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isSameKind(Expr other) {
      Objects.requireNonNull(other);
      // Two OR expressions count as the same kind only when their numeric types are equal, so ORs
      // over different numeric types do not match.
      return other instanceof BitOrExpression && other.asBitOr().numericType == this.numericType;
   }

   @Override
   public final BitOrExpression asBitOr() {
      return this;
   }

   @Override
   public final boolean isCommutative() {
      return true;
   }

   @Override
   public final int foldInt(int left, int right) {
      return left | right;
   }

   @Override
   public final long foldLong(long left, long right) {
      return left | right;
   }

   @Override
   public final OperatorKind operand() {
      return OperatorKind.Or;
   }

   @Override
   public final EmittedInstruction intOp(int dest, int left, int right) {
      return new IntTernaryInsn(dest, left, right, 5);
   }

   @Override
   public final EmittedInstruction intOp2Addr(int dest, int source) {
      return new IntBinaryInsn(dest, source, 3);
   }

   @Override
   public final EmittedInstruction longOp(int dest, int left, int right) {
      return new LongTernaryInsn(dest, left, right, 1);
   }

   @Override
   public final EmittedInstruction longOp2Addr(int dest, int source) {
      return new LongBinaryInsn(dest, source, 5);
   }

   @Override
   public final EmittedInstruction intOpLit8(int dest, int left, int right) {
      return new FloatTernaryInsn(dest, left, right, 1);
   }

   @Override
   public final EmittedInstruction intOpLit16(int dest, int left, int right) {
      return new DoubleTernaryInsn(dest, left, right, 2);
   }
}
