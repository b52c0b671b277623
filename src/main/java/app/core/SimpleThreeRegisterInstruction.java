/*
 * Gives each kind a name, an opcode and one typed call on a ValueStack in emit, passing the
 * inherited regA, regB and regC through unchanged.
 */
package app.core;

/**
 * One class for nine three-register operations chosen by kind 0 to 8. Any other kind behaves as
 * AndInt, and getName, getOpcode and emit must stay in step per kind.
 */
public class SimpleThreeRegisterInstruction extends ThreeRegisterInstruction {
  public final int kind;

  /**
   * True for kinds 5, 7 and 8, and for any FilledNewArrayRangeInsn instance whatever its kind.
   */
  public boolean isWide() {
    int i = this.kind;
    return i == 5 || i == 7 || i == 8 || ((Object) this instanceof FilledNewArrayRangeInsn);
  }

  public final String getName() {
    switch (this.kind) {
      case 0:
        return "CmpgFloat";
      case 1:
        return "CmplFloat";
      case 2:
        return "OrLong";
      case 3:
        return "SubLong";
      case 4:
        return "RemFloat";
      case 5:
        return "RemInt";
      case 6:
        return "XorInt";
      case 7:
        return "AgetBoolean";
      case 8:
        return "DivLong";
      default:
        return "AndInt";
    }
  }

  /**
   * The default opcode 0x95 pairs with the AndInt fallback in getName and emit.
   */
  public final int getOpcode() {
    switch (this.kind) {
      default:
        return 0x95;
      case 0:
        return 0x2e;
      case 1:
        return 0x2d;
      case 2:
        return 0xa1;
      case 3:
        return 0x9c;
      case 4:
        return 0xaa;
      case 5:
        return 0x94;
      case 6:
        return 0x97;
      case 7:
        return 0x47;
      case 8:
        return 0x9e;
    }
  }

  /**
   * Does nothing for every kind.
   */
  public final void visitOperands(Context4 state, Frames frames, Environment linearAlloc, Node3 method) {
  }

  /**
   * The first three values go to the base constructor; the fourth selects the kind.
   */
  public SimpleThreeRegisterInstruction(int i, int i2, int i3, int i4) {
    super(i, i2, i3);
    this.kind = i4;
  }

  /**
   * Kinds 0 and 1 both emit a FLOAT compare and differ only in the mode passed: 2 for kind 0, 3
   * for kind 1. Kind 7 is the only array read, using the BOOLEAN_OR_BYTE element kind; the others
   * pick an INT, LONG or FLOAT arithmetic call.
   */
  public final void emit(ValueStack verificationForce) {
    int i = this.kind;
    if (i != 0) {
      if (i == 1) {
        verificationForce.addCompare(NumericKind.FLOAT, 3, this.regA, this.regB, this.regC);
        return;
      }
      if (i != 2) {
        if (i != 3) {
          if (i != 4) {
            if (i != 5) {
              if (i != 6) {
                if (i != 7) {
                  if (i != 8) {
                    verificationForce.addAnd(NumericKind.INT, this.regA, this.regB, this.regC);
                    return;
                  } else {
                    verificationForce.addDiv(NumericKind.LONG, this.regA, this.regB, this.regC);
                    return;
                  }
                } else {
                  verificationForce.addArrayGet(ElementKind.BOOLEAN_OR_BYTE, this.regA, this.regB, this.regC);
                  return;
                }
              } else {
                verificationForce.addXor(NumericKind.INT, this.regA, this.regB, this.regC);
                return;
              }
            } else {
              verificationForce.addRem(NumericKind.INT, this.regA, this.regB, this.regC);
              return;
            }
          } else {
            verificationForce.addRem(NumericKind.FLOAT, this.regA, this.regB, this.regC);
            return;
          }
        } else {
          verificationForce.addSub(NumericKind.LONG, this.regA, this.regB, this.regC);
          return;
        }
      } else {
        verificationForce.addOr(NumericKind.LONG, this.regA, this.regB, this.regC);
        return;
      }
    }
    verificationForce.addCompare(NumericKind.FLOAT, 2, this.regA, this.regB, this.regC);
  }

  /**
   * Builds the base from an InstructionInput; the last value selects the kind.
   */
  public SimpleThreeRegisterInstruction(int i, InstructionInput input, int i2) {
    super(i, input);
    this.kind = i2;
  }
}
