package app.core;

/** The register allocator's answer: the register a value (an Operand) is in at a given instruction. */
public interface DexRegisters {
    /**
     * A value can sit in different registers at different instructions, so the instruction number
     * is part of the question.
     */
    int registerFor(Object value, int instructionNumber);
}
