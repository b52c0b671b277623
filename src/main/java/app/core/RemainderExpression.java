package app.core;

import java.util.Objects;
import java.util.function.Function;

/**
 * Remainder operator. Java's % takes the sign of the dividend, so -7 % 3 is -1 and 7 % -3 is 1.
 */
public final class RemainderExpression extends BinaryExpression {
   @Override
   public final ArithmeticOp newTernaryOpA(int first, int second, int third) {
      return new TernaryOpNodeA(first, second, third, 1);
   }

   @Override
   public final ArithmeticOp newTernaryOpB(int first, int second, int third) {
      return new TernaryOpNodeB(first, second, third, 3);
   }

   @Override
   public final int getTypeCode() {
      return 55;
   }

   @Override
   public final ExprNode substitute(ActionOwner owner, Function function) {
      StepRef operand = this.getRightOperand();
      ExprNode replacement = (ExprNode)((ExprFunction)function).apply(operand);
      Objects.requireNonNull(replacement);
      // Substitution goes ahead only when the new divisor is a literal that is not zero. A zero or
      // non-literal divisor yields ExprEmpty.INSTANCE, so no fold evaluates x % 0, which throws
      // ArithmeticException for int and long.
      return (ExprNode)(replacement instanceof ExprLiteral && !replacement.getLineInfo().value.isZero() ? super.substitute(owner, function) : ExprEmpty.INSTANCE);
   }

   @Override
   public final ArithmeticOp newBinaryOpA(int first, int second) {
      return new BinaryOpNodeA(first, second, 8);
   }

   @Override
   public final boolean isSameType(Expr other) {
      Objects.requireNonNull(other);
      // Remainders of different numeric kinds are not treated as the same operation.
      return other instanceof RemainderExpression && other.asRemainder().kind == this.kind;
   }

   @Override
   public final ArithmeticOp newBinaryOpB(int first, int second) {
      return new BinaryOpNodeB(first, second, 3);
   }

   @Override
   public final double remainderDouble(double dividend, double divisor) {
      // A zero divisor gives NaN here rather than an exception.
      return dividend % divisor;
   }

   public RemainderExpression(NumericKind kind, StepRef target, StepRef left, StepRef right) {
      super(kind, target, left, right);
   }

   @Override
   public final float remainderFloat(float dividend, float divisor) {
      return dividend % divisor;
   }

   @Override
   public final int remainderInt(int dividend, int divisor) {
      // Integer.MIN_VALUE % -1 is 0 here, not an overflow.
      return dividend % divisor;
   }

   @Override
   public final RemainderExpression asRemainder() {
      return this;
   }

   @Override
   public final boolean isIntegral() {
      NumericKind kind = this.kind;
      // Every kind other than DOUBLE and FLOAT counts as integral.
      return kind != NumericKind.DOUBLE && kind != NumericKind.FLOAT;
   }

   @Override
   public final boolean isCommutative() {
      // Operands cannot be swapped: 7 % 3 is 1 but 3 % 7 is 3.
      return false;
   }

   @Override
   public final int getPrecedence() {
      return 5;
   }

   @Override
   public final long remainderLong(long dividend, long divisor) {
      return dividend % divisor;
   }

   @Override
   public final ArithmeticOp newTernaryOpC(int first, int second, int third) {
      return new TernaryOpNodeC(first, second, third, 2);
   }

   @Override
   public final ArithmeticOp newBinaryOpC(int first, int second) {
      return new BinaryOpNodeB(first, second, 4);
   }

   @Override
   public final ArithmeticOp newTernaryOpD(int first, int second, int third) {
      return new TernaryOpNodeD(first, second, third, 4);
   }

   @Override
   public final ArithmeticOp newTernaryOpE(int first, int second, int third) {
      return new TernaryOpNodeD(first, second, third, 5);
   }

   @Override
   public final ArithmeticOp newBinaryOpD(int first, int second) {
      return new BinaryOpNodeA(first, second, 12);
   }

   @Override
   public final ArithmeticOp newTernaryOpF(int first, int second, int third) {
      return new TernaryOpNodeE(first, second, third, 2);
   }
}
