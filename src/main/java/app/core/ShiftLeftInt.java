/*
 * Left-shift binary operation on int or long operands. It supplies constant folding through Java's
 * << operator, reports itself as not commutative, and maps to register, two-address and 8-bit
 * literal instruction forms. It has no 16-bit literal form.
 */
package app.core;

import java.util.Objects;

public final class ShiftLeftInt extends AbstractIntOp {

  public ShiftLeftInt(
      final NumericType type,
      final StepRef result,
      final StepRef e1,
      final StepRef e2) {
    super(type, result, e1, e2);
  }

  @Override
  public final boolean isSameKind(final Expr obj) {
    Objects.requireNonNull(obj);
    // noinspection ObjectEquality
    return obj instanceof ShiftLeftInt && obj.self().type == type;
  }

  @Override
  public final int opcode() {
    return 57;
  }

  @Override
  public final int foldInt(final int a, final int b) {
    // Java uses only the low five bits of b here, so 1 << 33 gives 2.
    return a << b;
  }

  @Override
  public final long foldLong(final long a, final long b) {
    // For long only the low six bits of b count, so 1L << 64 gives 1.
    return a << b;
  }

  @Override
  public final boolean isCommutative() {
    return false;
  }

  @Override
  public final boolean fitsInline(final StepRef otherValue) {
    // The inline literal form is allowed only for int shifts whose other operand is a constant
    // that fits in a byte.
    return type == NumericType.INT
        && otherValue.isConstant()
        && otherValue.definition().asLongConstant().fitsInByte();
  }

  @Override
  public final ShiftLeftInt self() {
    return this;
  }

  @Override
  public final BinopOpcode operand() {
    return BinopOpcode.Shl;
  }

  @Override
  public final ArithmeticOperation intOp(int op, int adr, int adr1) {
    return new DexInstruction(op, adr, adr1, 1);
  }

  @Override
  public final ArithmeticOperation intOp2Addr(int val, int adr) {
    return new TwoAddrInstruction(val, adr, 1);
  }

  @Override
  public final ArithmeticOperation longOp2Addr(int val, int adr) {
    return new ShlLong2Addr(val, adr);
  }

  @Override
  public final ArithmeticOperation intOpLit8(int op, int adr, int adr1) {
    return new RegisterLiteralInstruction(op, adr, adr1, 0);
  }

  @Override
  public final ArithmeticOperation longOp(int op, int adr, int adr1) {
    return new DexInstruction(op, adr, adr1, 3);
  }

  @Override
  public final ArithmeticOperation intOpLit16(int val, int adr1, int adr2) {
    // Always throws; fitsInline admits only byte-sized constants, so callers use the 8-bit literal
    // or register forms instead.
    throw new UnsupportedException("Unsupported instruction ShlIntLit16");
  }
}
