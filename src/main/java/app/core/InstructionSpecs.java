package app.core;

import java.util.Arrays;
import java.util.Comparator;

/** The structure specs of the dex instruction formats: the operands that hashing and comparing visit. */
public final class InstructionSpecs {
    /** The operands that a three-register instruction hashes: A, B, then C. */
    public static final HashSpec<ThreeRegisterInstruction> THREE_REGISTER = visitor -> visitor
            .hashInt(insn -> ((ThreeRegisterInstruction) insn).regA)
            .hashInt(insn -> ((ThreeRegisterInstruction) insn).regB)
            .hashInt(insn -> ((ThreeRegisterInstruction) insn).regC);

    /** Three-register instructions compare by register A, then B, then C. */
    public static final Comparator<ThreeRegisterInstruction> REGISTERS =
            Comparator.<ThreeRegisterInstruction>comparingInt(insn -> insn.regA)
                    .thenComparingInt(insn -> insn.regB)
                    .thenComparingInt(insn -> insn.regC);

    /** The operands that a register-and-literal instruction hashes: the register, then the literal. */
    public static final HashSpec<RegisterInstruction> REGISTER_LITERAL = visitor -> visitor
            .hashInt(insn -> ((RegisterInstruction) insn).vA)
            .hashInt(insn -> ((RegisterInstruction) insn).vB);

    /** The operands that a conditional branch hashes: both registers, then the offset. */
    public static final HashSpec<CompactRegisterInstruction> CONDITIONAL = visitor -> visitor
            .hashInt(insn -> ((CompactRegisterInstruction) insn).registerA)
            .hashInt(insn -> ((CompactRegisterInstruction) insn).registerB)
            .hashInt(insn -> ((CompactRegisterInstruction) insn).offset);

    /** The operands that a register-and-item instruction hashes: the register, then the item. */
    public static final HashSpec<Instruction> OPERAND = visitor -> visitor
            .hashInt(insn -> ((Instruction) insn).opcode)
            .hashInt(insn -> ((Instruction) insn).operand.hashCode());

    /** Register-and-item instructions compare by register, then by the item's encoded bytes. */
    public static final Comparator<Instruction> OPERAND_ORDER =
            Comparator.<Instruction>comparingInt(insn -> insn.opcode)
                    .thenComparing((a, b) -> Arrays.compare(a.operand.content, b.operand.content));

    /** The operands that an init-class instruction hashes: the register, then the type. */
    public static final HashSpec<InitClassInstruction> INIT_CLASS = visitor -> visitor
            .hashInt(insn -> ((InitClassInstruction) insn).register)
            .hashInt(insn -> ((InitClassInstruction) insn).reference.hashCode());

    /**
     * Holds only constants. Each paired hash spec and comparator visits the same fields in the
     * same order (registers A, B, C; opcode, then operand), so a field added to one belongs in the
     * other as well.
     */
    private InstructionSpecs() {
    }
}
