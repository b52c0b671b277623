/*
 * Represents addition as a commutative numeric operation. The add methods sum int, long, float and
 * double values, and the factory methods build instruction objects from two or three int operands,
 * most of them passing a fixed trailing code. It is its own canonical form, with rank 0 and arity
 * 1, and counts as equivalent only to another instance that shares its context.
 */
package app.core;

import java.util.Objects;

public class ArithmeticType extends NumericTypeBase {
    public ArithmeticType(TypeContext2 typeContext2, StackValue stackValue, StackValue stackValue2, StackValue stackValue3) {
        super(typeContext2, stackValue, stackValue2, stackValue3);
    }

    @Override
    public final ArithmeticOperation createTernaryOpA(int i, int i2, int i3) {
        return new IntLit8Instruction(i, i2, i3, 3);
    }

    @Override
    public final ArithmeticType asCanonical() {
        return this;
    }

    @Override
    public final int getRank() {
        return 0;
    }

    @Override
    public final boolean isEquivalent(Expr expr) {
        // A null argument throws instead of returning false; because asCanonical returns the
        // instance itself, the test compares the two contexts by reference.
        Objects.requireNonNull(expr);
        return (expr instanceof ArithmeticType) && expr.asCanonical().context == this.context;
    }

    @Override
    public final boolean isCommutative() {
        return true;
    }

    @Override
    public final double addDouble(double d, double d2) {
        return d + d2;
    }

    @Override
    public final float addFloat(float f, float f2) {
        return f + f2;
    }

    @Override
    public final int addInt(int i, int i2) {
        // Int and long sums wrap on overflow, e.g. Integer.MAX_VALUE plus 1 gives
        // Integer.MIN_VALUE.
        return i + i2;
    }

    @Override
    public final long addLong(long j, long j2) {
        return j + j2;
    }

    @Override
    public final int getArity() {
        return 1;
    }
    @Override
    public final ArithmeticOperation createTernaryOpB(int i, int i2, int i3) {
        return new DexInstruction(i, i2, i3, 10);
    }

    @Override
    public final ArithmeticOperation createTernaryOpC(int i, int i2, int i3) {
        return new ArithmeticInstruction(i, i2, i3, 3);
    }

    @Override
    public final ArithmeticOperation createBinaryOpA(int i, int i2) {
        return new TwoIntOp(i, i2, 7);
    }

    @Override
    public final ArithmeticOperation createTernaryOpD(int i, int i2, int i3) {
        return new ArithmeticInstruction(i, i2, i3, 4);
    }

    @Override
    public final ArithmeticOperation createBinaryOpB(int i, int i2) {
        return new TwoAddrInstruction(i, i2, 7);
    }

    @Override
    public final ArithmeticOperation createTernaryOpE(int i, int i2, int i3) {
        return new ArithmeticInstruction(i, i2, i3, 5);
    }

    @Override
    public final ArithmeticOperation createBinaryOpC(int i, int i2) {
        return new TwoAddrInstruction(i, i2, 8);
    }

    @Override
    public final ArithmeticOperation createTernaryOpF(int i, int i2, int i3) {
        // Unlike the other factories, this one passes only the three operands, with no trailing
        // code.
        return new AddIntLit16Instruction(i, i2, i3);
    }

    @Override
    public final ArithmeticOperation createBinaryOpD(int i, int i2) {
        return new WideBinaryOp2Addr(i, i2, 8);
    }
}
