/*
 * Represents a bitwise exclusive-or over two operands of one numeric type. The fold methods
 * compute constant results, the sameness and subsumption checks let callers compare and group
 * expressions, and the factory methods pick the concrete arithmetic instruction for int, long,
 * two-address and literal operand forms.
 */
package app.core;

import java.util.Objects;
import java.util.Set;

public final class BitXorNode extends AbstractIntOp {
    public BitXorNode(OpKey key, StepRef actor, StepRef arg1, StepRef arg2) {
        super(key, actor, arg1, arg2);
    }

    @Override
    public final int opcode() {
        return 68;
    }

    /**
     * True only when both operands are contained in the set; one missing operand is enough to
     * return false.
     */
    @Override
    public final boolean allSubsumed(Set set) {
        return this.leftOperand().isContainedIn(set) && this.rightOperand().isContainedIn(set);
    }

    /**
     * Another xor node counts as the same kind only if it also has the same numericType, so an int
     * xor never matches a long xor.
     */
    @Override
    public final boolean isSameKind(Expr expr) {
        Objects.requireNonNull(expr);
        return expr instanceof BitXorNode && expr.asXor().numericType == this.numericType;
    }

    @Override
    public final BitXorNode asXor() {
        return this;
    }

    /**
     * Reported true because x ^ y equals y ^ x for every input, so callers may swap the operands.
     */
    @Override
    public final boolean isCommutative() {
        return true;
    }

    /**
     * Constant folding: foldInt(6, 3) gives 5, since 110 ^ 011 = 101; xor cannot overflow, so the
     * long form needs no range check either.
     */
    @Override
    public final int foldInt(int x, int y) {
        return x ^ y;
    }

    @Override
    public final long foldLong(long x, long y) {
        return x ^ y;
    }

    @Override
    public final Operator operand() {
        return Operator.Xor;
    }

    /**
     * Each factory forwards the registers it received plus a fixed variant number to its
     * instruction class.
     */
    @Override
    public final ArithmeticOperation intOp(int actor, int arg1, int x) {
        return new TernaryOpNodeD(actor, arg1, x, 6);
    }

    @Override
    public final ArithmeticOperation intOp2Addr(int actor, int arg) {
        return new WideBinaryOp2Addr(actor, arg, 7);
    }

    @Override
    public final ArithmeticOperation longOp(int actor, int arg1, int x) {
        return new TernaryOpNodeE(actor, arg1, x, 3);
    }

    @Override
    public final ArithmeticOperation longOp2Addr(int actor, int arg) {
        return new BinaryOpNodeB(actor, arg, 5);
    }

    @Override
    public final ArithmeticOperation intOpLit8(int actor, int arg1, int x) {
        return new TernaryOpNodeA(actor, arg1, x, 2);
    }

    @Override
    public final ArithmeticOperation intOpLit16(int actor, int arg1, int x) {
        return new TernaryOpNodeB(actor, arg1, x, 4);
    }
}
