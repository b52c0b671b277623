package app.core;

/** The structure specs of instruction operands: the parts that hashing and comparing visit. */
public final class OperandSpecs {
    /** Register A, then register B. */
    public static final HashSpec<TwoRegisterInstruction> TWO_REGISTERS = visitor -> visitor
            .hashInt(insn -> ((TwoRegisterInstruction) insn).registerA)
            .hashInt(insn -> ((TwoRegisterInstruction) insn).registerB);

    private OperandSpecs() {
    }
}
