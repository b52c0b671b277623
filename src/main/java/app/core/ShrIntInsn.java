package app.core;

import java.util.Objects;

/**
 * Arithmetic shift right on ints or longs; operands cannot be swapped, so isCommutative is false.
 */
public final class ShrIntInsn extends AbstractIntOp {
    

	public ShrIntInsn(OpType type, StackValue dest, StackValue left, StackValue right) {
		super(type, dest, left, right);
	}
	@Override
	public final boolean isCommutative() {
		return false;
	}
    @Override
	public final Insn makeIntLit16(int destination, int source) {
		return new TwoAddrInstruction(destination, source, 4);
	}
    @Override
	public final Insn makeIntLit16Unsupported(int destination, int source, int literal) {
		// The 16-bit literal form with an explicit literal always throws, so callers must pick
		// another encoding.
		throw new UnsupportedException("Unsupported instruction ShrIntLit16");
	}
    @Override
	public final Insn makeIntLit24(int destination, int source, int literal) {
		return new ThreeRegInsn(destination, source, literal, 2);
	}
    @Override
	public final Insn makeIntLit32(int destination, int source, int literal) {
		return new Lit32Insn(destination, source, literal, 0);
	}
    @Override
	public final Insn makeIntTriple(int destination, int leftSource, int rightSource) {
		return new ThreeRegInsn(destination, leftSource, rightSource, 1);
	}
    @Override
	public final Insn makeIntLit8(int destination, int source) {
		return new Lit8Insn(destination, source, 1);
	}

	@Override
	public final IntOpcode operand() {
		return IntOpcode.Shr;
	}

	@Override
	public final boolean canUseIntLiteral(StackValue stackValue) {
		// A literal operand is allowed only for INT type and only when its definition is narrow.
		return this.type == OpType.INT && stackValue.isLiteral() && stackValue.getDef().getDefinition().isNarrow();
	}

	@Override
	public final boolean equalsInsn(Expr other) {
		Objects.requireNonNull(other);
		// Two shifts are equal only when both are ShrIntInsn with the same OpType.
		return (other instanceof ShrIntInsn) && other.self().type == this.type;
	}
	@Override
	public final int shiftInt(int l, int r) {
		// Java masks the shift count, so r of 33 shifts by 1; the sign bit is kept, as in -8 >> 1
		// giving -4.
		return l >> r;
	}

	@Override
	public final long shiftLong(long l, long r) {
		// The long count is narrowed to int, then masked to its low six bits by Java.
		return l >> (int) r;
	}

	@Override
	public final int getOpcode() {
		return 58;
	}

    @Override
	public final ShrIntInsn self() {
		return this;
	}
}
