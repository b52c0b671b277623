/*
 * Expression node over an int or long operand whose constant folding inverts every bit. emit
 * lowers it to an opcode chosen by kind, transform folds it when the second operand evaluates to a
 * constant, and both printing paths throw.
 */
package app.core;

import java.util.Objects;
import java.util.function.Function;

public final class IntOrLongConstant extends AbstractConstant {
   public final NumericKind kind;

   public IntOrLongConstant(NumericKind kind, StackValue first, StackValue second) {
      super(first, second);
      this.kind = kind;
   }

   @Override
   public final void emit(DexBuilder visitor) {
      // Both registers come from the visitor for this node's number, the first for input and the
      // second for secondOperand.
      int firstRegister = visitor.operand(this.number, this.input);
      int secondRegister = visitor.operand(this.number, this.secondOperand());
      // Only INT and LONG are lowered; any other kind throws.
      switch ((NumericType) this.kind) {
         case INT:
            BaseInstruction intOpcode = new UnaryOpcode(firstRegister, secondRegister, 6);
            visitor.emit(this, intOpcode);
            break;
         case LONG:
            BaseInstruction longOpcode = new LongOpcode(firstRegister, secondRegister, 4);
            visitor.emit(this, longOpcode);
            break;
         default:
            throw new UnsupportedException("Unexpected type " + this.kind);
      }
   }

   @Override
   public final void unsupported(CodeWriter writer) {
      throw new UnsupportedException();
   }

   @Override
   public final void unsupportedWith(Printer printer, Context9 context) {
      throw new UnsupportedException();
   }

   @Override
   public final int getOpcode() {
      return 51;
   }

   @Override
   public final boolean isSameKind(Expr other) {
      Objects.requireNonNull(other);
      boolean same;
      if (other instanceof IntOrLongConstant) {
         IntOrLongConstant constant = (IntOrLongConstant)other;
         // Same kind means another IntOrLongConstant with an equal kind; asNot returns that node
         // itself.
         same = constant.asNot().kind == this.kind;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final ValueResult transform(Operands builder, Function function) {
      // Only the second operand is evaluated through the transform function.
      StackValue operand = this.secondOperand();
      ValueResult result = (ValueResult)((Transform)function).apply(operand);
      Objects.requireNonNull(result);
      // Non-constant results give NoValue, so no folding happens.
      if (result instanceof ConstantResult) {
         LongConstant constant = result.asConstant().constant;
         ProtoType type = ProtoType.of(this.kind);
         // A fresh value of the node's numeric type at its slot index receives the folded
         // constant.
         StackValue value = builder.newValue(this.slotIndex(), type);
         // For INT the value is truncated to 32 bits before inverting: 5 gives -6, and
         // 0x1_0000_0000L becomes 0, then -1; LONG inverts all 64 bits.
         if (this.kind == NumericKind.INT) {
            LongConstant inverted = new LongConstant(value, ~(int) constant.value);
            return new ConstantResult(inverted);
         } else {
            LongConstant inverted = new LongConstant(value, ~constant.value);
            return new ConstantResult(inverted);
         }
      } else {
         return NoValue.INSTANCE;
      }
   }

   @Override
   public final IntOrLongConstant asNot() {
      return this;
   }
}
