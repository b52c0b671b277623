/*
 * Arithmetic right-shift operation on int and long values. It folds constant operands and, when
 * lowered, chooses among three-register, two-address and 8-bit literal instruction forms.
 * fitsInline decides whether the shift amount can use the literal form. Because no 16-bit literal
 * form exists, intOpLit16 always throws.
 */
package app.core;

import java.util.Objects;

public final class ShrIntInsn extends AbstractIntOp {
    

	public ShrIntInsn(OpType type, StackValue dest, StackValue left, StackValue right) {
		super(type, dest, left, right);
	}
	@Override
	public final boolean isCommutative() {
		// Operand order matters: 8 >> 1 is 4, but 1 >> 8 is 0.
		return false;
	}
    @Override
	public final ArithmeticOperation longOp2Addr(int destination, int source) {
		return new TwoAddrInstruction(destination, source, 4);
	}
    @Override
	public final ArithmeticOperation intOpLit16(int destination, int source, int literal) {
		throw new UnsupportedException("Unsupported instruction ShrIntLit16");
	}
    @Override
	public final ArithmeticOperation longOp(int destination, int source, int literal) {
		return new ThreeRegInsn(destination, source, literal, 2);
	}
    @Override
	public final ArithmeticOperation intOpLit8(int destination, int source, int literal) {
		return new IntLit8Instruction(destination, source, literal, 0);
	}
    @Override
	public final ArithmeticOperation intOp(int destination, int leftSource, int rightSource) {
		return new ThreeRegInsn(destination, leftSource, rightSource, 1);
	}
    @Override
	public final ArithmeticOperation intOp2Addr(int destination, int source) {
		return new ArithmeticOpcode(destination, source, 1);
	}

	@Override
	public final IntOpcode operand() {
		return IntOpcode.Shr;
	}

	@Override
	public final boolean fitsInline(StepRef stackValue) {
		// Only int shifts by a constant that fits in a byte qualify: a literal 3 does, but 300
		// does not.
		return this.type == OpType.INT && stackValue.isConstant() && stackValue.definition().asLongConstant().fitsInByte();
	}

	@Override
	public final boolean isSameKind(Expr other) {
		Objects.requireNonNull(other);
		// Matching class alone is not enough, because an int shift and a long shift of the same
		// class differ in type.
		return (other instanceof ShrIntInsn) && other.self().type == this.type;
	}
	@Override
	public final int foldInt(int l, int r) {
		// Java uses only the low five bits of r, so 8 >> 33 folds to 4, and the sign is kept, so
		// -8 >> 1 is -4.
		return l >> r;
	}

	@Override
	public final long foldLong(long l, long r) {
		// After the int cast only the low six bits of the shift count matter, so a shift by 65
		// acts as a shift by 1.
		return l >> (int) r;
	}

	@Override
	public final int opcode() {
		return 58;
	}

    @Override
	public final ShrIntInsn self() {
		return this;
	}
}
