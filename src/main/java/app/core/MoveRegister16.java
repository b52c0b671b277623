/*
 * Two-register move instruction whose variant picks one of two encodings: variant 0 is named,
 * written and typed as an object move with opcode 9, and any other variant as a wide move with
 * opcode 6. write puts three shorts into the buffer: opcode, registerA, registerB. emit records
 * the same move on the value stack with the matching register type.
 */
package app.core;

import java.nio.ShortBuffer;
import java.util.Objects;

public final class MoveRegister16 extends TwoRegisterInstruction {
  public final int variant;

  public MoveRegister16(Writer2 operand, int variantNo) {
    super(operand);
    this.variant = variantNo;
  }

  @Override
  public final void write(MappingLens jumptableRewriter, MappingLens debugInfoRewriter, Descriptor3 peepholeOptimizer, Node3 node, Environment environment, ShortBuffer dest) {
    switch (this.variant) {
      case 0:
        // Each case writes exactly three 16-bit units, so dest needs three remaining slots;
        // ShortBuffer.put throws BufferOverflowException otherwise.
        dest.put((short)9);
        dest.put((short)this.registerA);
        dest.put((short)this.registerB);
        return;
      default:
        dest.put((short)6);
        dest.put((short)this.registerA);
        dest.put((short)this.registerB);
    }
  }
  @Override
  public final void visitOperands(Context4 jvmOp, Frames analyzer, Environment environment, Node3 node) {
  }

  public MoveRegister16(int firstRegister, int secondRegister, int variantNo) {
    super(firstRegister, secondRegister);
    this.variant = variantNo;
  }

  @Override
  public final String getName() {
    switch (this.variant) {
      case 0:
        return "MoveObject16";
      default:
    }
    return "MoveWide16";
  }

  @Override
  public final int getOpcode() {
    switch (this.variant) {
      case 0:
        return 9;
      default:
        // Any nonzero variant lands here, not only 1; the same split is used in write, getName and
        // emit, and all four must stay in step.
        return 6;
    }
  }
  @Override
  public final void emit(ValueStack stack) {
    switch (this.variant) {
      case 0:
        Objects.requireNonNull(stack);
        stack.recordMove(RegisterType.of(ValueKind.OBJECT), this.registerA, this.registerB);
        return;
      default:
        stack.recordMove(RegisterType.LONG_OR_DOUBLE, this.registerA, this.registerB);
    }
  }
}
