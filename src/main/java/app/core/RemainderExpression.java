/*
 * Represents a remainder operation on typed stack values: a target plus left and right operands
 * under a type context. It gives the Java % result for int, long, float and double, and factories
 * that build binary and ternary arithmetic op nodes with fixed codes. Its evaluate lets the base
 * class fold the operation only when the divisor is a known nonzero constant.
 */
package app.core;

import java.util.Objects;
import java.util.function.Function;

public final class RemainderExpression extends NumericTypeBase {
   @Override
   public final ArithmeticOp createTernaryOpA(int first, int second, int third) {
      return new TernaryOpNodeA(first, second, third, 1);
   }

   @Override
   public final ArithmeticOp createTernaryOpB(int first, int second, int third) {
      return new TernaryOpNodeB(first, second, third, 3);
   }

   @Override
   public final int getRank() {
      return 55;
   }

   @Override
   public final ExprNode evaluate(Operands owner, Function function) {
      // The right operand is the divisor; the function must be a PlaceholderFunction, and it maps
      // the operand to its current expression node, which must not be null.
      StepRef operand = this.getRightOperand();
      ExprNode replacement = (ExprNode)((PlaceholderFunction)function).apply(operand);
      Objects.requireNonNull(replacement);
      // Folding goes ahead only when the divisor is a known constant that is not zero. A zero or
      // non-literal divisor yields ExprEmpty.INSTANCE, so no fold evaluates x % 0, which throws
      // ArithmeticException for int and long.
      return (ExprNode)(replacement instanceof AnalysisConstant && !((AnalysisConstant)replacement).constant.isZero() ? super.evaluate(owner, function) : ExprEmpty.INSTANCE);
   }

   @Override
   public final ArithmeticOp createBinaryOpA(int first, int second) {
      return new BinaryOpNodeA(first, second, 8);
   }

   @Override
   public final boolean isEquivalent(Expr other) {
      Objects.requireNonNull(other);
      // Two remainders are equivalent only when both are remainders with the same type context;
      // their operands are not compared here.
      return other instanceof RemainderExpression && other.asRemainder().context == this.context;
   }

   @Override
   public final ArithmeticOp createBinaryOpB(int first, int second) {
      return new BinaryOpNodeB(first, second, 3);
   }

   @Override
   public final double addDouble(double dividend, double divisor) {
      // Java % keeps the sign of the dividend, so -7.5 % 2 gives -1.5; a zero divisor gives NaN
      // rather than throwing.
      return dividend % divisor;
   }

   public RemainderExpression(TypeContext2 kind, StackValue target, StackValue left, StackValue right) {
      super(kind, target, left, right);
   }

   @Override
   public final float addFloat(float dividend, float divisor) {
      return dividend % divisor;
   }

   @Override
   public final int addInt(int dividend, int divisor) {
      // For -7 % 3 this gives -1, not 2; a zero divisor throws ArithmeticException, which is why
      // evaluate keeps a zero divisor from being folded.
      return dividend % divisor;
   }

   @Override
   public final RemainderExpression asRemainder() {
      return this;
   }

   // Whether the operands are integers rather than floating point.
   public final boolean isIntegral() {
      TypeContext2 kind = this.context;
      // Every context other than DOUBLE and FLOAT counts as integral here.
      return kind != TypeContext2.DOUBLE && kind != TypeContext2.FLOAT;
   }

   @Override
   public final boolean isCommutative() {
      // Operand order matters: 7 % 3 is 1 while 3 % 7 is 3.
      return false;
   }

   @Override
   public final int getArity() {
      return 5;
   }

   @Override
   public final long addLong(long dividend, long divisor) {
      // Long.MIN_VALUE % -1 is 0 in Java, so this case does not overflow or throw.
      return dividend % divisor;
   }

   @Override
   public final ArithmeticOp createTernaryOpC(int first, int second, int third) {
      return new TernaryOpNodeC(first, second, third, 2);
   }

   @Override
   public final ArithmeticOp createBinaryOpC(int first, int second) {
      return new BinaryOpNodeB(first, second, 4);
   }

   @Override
   public final ArithmeticOp createTernaryOpD(int first, int second, int third) {
      return new TernaryOpNodeD(first, second, third, 4);
   }

   @Override
   public final ArithmeticOp createTernaryOpE(int first, int second, int third) {
      return new TernaryOpNodeD(first, second, third, 5);
   }

   @Override
   public final ArithmeticOp createBinaryOpD(int first, int second) {
      return new BinaryOpNodeA(first, second, 12);
   }

   @Override
   public final ArithmeticOp createTernaryOpF(int first, int second, int third) {
      return new TernaryOpNodeE(first, second, third, 2);
   }
}
