package app.core;

import java.util.Objects;

public final class ShiftLeftInt extends AbstractIntOp {

  public ShiftLeftInt(
      final NumericType type,
      final Value result,
      final Value e1,
      final Value e2) {
    super(type, result, e1, e2);
  }

  @Override
  public final boolean matches(final Instruction obj) {
    // Rejects null before the type check, so null throws rather than returning false.
    Objects.requireNonNull(obj);
    // noinspection ObjectEquality
    return obj instanceof ShiftLeftInt && obj.self().type == type;
  }

  @Override
  public final int getOpcode() {
    return 57;
  }

  @Override
  public final int evalInt(final int a, final int b) {
    // Java masks the shift count: the low five bits for int and six for long, so 1 << 33 gives 2.
    return a << b;
  }

  @Override
  public final long evalLong(final long a, final long b) {
    return a << b;
  }

  @Override
  public final boolean isTerminal() {
    return false;
  }

  @Override
  public final boolean isFoldable(final Value otherValue) {
    // Folding needs an int shift whose other operand is a constant that fits in a byte.
    return type == NumericType.INT
        && otherValue.isConstant()
        && otherValue.getDefinition().asConstNumber().fitsInByte();
  }

  @Override
  public final ShiftLeftInt self() {
    return this;
  }

  @Override
  public final BinopOpcode getBinopOpcode() {
    return BinopOpcode.Shl;
  }

  @Override
  public final EncodedInstruction makeInt3(int op, int adr, int adr1) {
    return new ThreeRegisterInstruction(op, adr, adr1, 1);
  }

  @Override
  public final EncodedInstruction makeLiteral(int val, int adr) {
    return new TwoAddressInstruction(val, adr, 1);
  }

  @Override
  public final EncodedInstruction makeLiteral8(int val, int adr) {
    return new TwoRegisterInstruction(val, adr, 1);
  }

  @Override
  public final EncodedInstruction makeInstruction3(int op, int adr, int adr1) {
    return new RegisterLiteralInstruction(op, adr, adr1, 0);
  }

  @Override
  public final EncodedInstruction makeInstruction3Alt(int op, int adr, int adr1) {
    return new ThreeRegisterInstruction(op, adr, adr1, 3);
  }

  @Override
  public final EncodedInstruction makeLiteral16(int val, int adr1, int adr2) {
    // No 16-bit literal form exists for this shift, so that encoding is refused.
    throw new UnsupportedException("Unsupported instruction ShlIntLit16");
  }
}
