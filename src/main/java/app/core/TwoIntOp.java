package app.core;

/**
 * A two-address dex instruction (format 12x) whose variant selects the operation; variant 7 is
 * add-double/2addr, the form ArithmeticType makes for double addition.
 */
public class TwoIntOp extends WideBinaryBase {
    public final int variant;

    public TwoIntOp(int register, int info, int variant) {
        super(register, info);
        this.variant = variant;
    }

    @Override
    public final void collectUses(Context4 context, UseSet uses, Environment environment, Node3 node) {
    }

    @Override
    public final void emit(ValueStack valueStack) {
        // The one register is passed as both destination and left operand below.
        byte b = this.register;
        switch (this.variant) {
            case 7:
                // Two-address form: the first register is both destination and left operand.
                valueStack.emitAdd(VarType.DOUBLE, b, b, this.info);
                return;
            default:
                // Only variant 7 is handled; getOpcode fails the same way for any other variant.
                throw new IllegalStateException("Unknown two-address variant " + this.variant);
        }
    }

    @Override
    public final String getMnemonic() {
        // Unknown variants get a made-up name here instead of throwing, unlike emit and getOpcode.
        return this.variant == 7 ? "AddDouble2Addr" : "TwoAddr" + this.variant;
    }

    @Override
    public final int getOpcode() {
        switch (this.variant) {
            case 7:
                // 0xcb is the dex opcode for add-double/2addr.
                return 0xcb;
            default:
                throw new IllegalStateException("Unknown two-address variant " + this.variant);
        }
    }
}
