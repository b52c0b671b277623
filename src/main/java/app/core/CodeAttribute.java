package app.core;

/** The code of a method, with its local variable table. */
public class CodeAttribute extends MethodCode {
    public LocalVars localVars;
    /** The debug info written for the code (pc-based or event-based); null when it has none. */
    public SortableField debugInfo;
    /** The dex instructions, in order. */
    public ArithmeticOperation[] instructions = new ArithmeticOperation[0];

    @Override
    public boolean hasCodeAttribute() {
        return true;
    }

    @Override
    public CodeAttribute getCodeAttribute() {
        return this;
    }

    /** A copy with the same instructions, local variables and debug info, which the target can change apart from this one. */
    @Override
    public MethodCode copyForTarget(AccessCall target, AccessCall original, Attributes2 factory) {
        // target, original and factory are not used.
        CodeAttribute copy = new CodeAttribute();
        // localVars and debugInfo are shared with the copy, not copied.
        copy.localVars = localVars;
        copy.debugInfo = debugInfo;
        // Only the array is cloned: the copy can reorder or replace entries, but the instructions
        // are the same objects.
        copy.instructions = instructions.clone();
        return copy;
    }

    /** The offset of the instruction in 16-bit code units: the lengths of the instructions before it. */
    public int offsetOf(ArithmeticOperation instruction) {
        int offset = 0;
        for (ArithmeticOperation each : instructions) {
            // Compared by identity, so an equal but distinct instruction is not found.
            if (each == instruction) {
                return offset;
            }
            // With lengths 3, 1, 2, the third instruction is at offset 4.
            offset += each.getLength();
        }
        // Reached for any instruction not in the array, null included.
        throw new IllegalArgumentException("instruction is not in the code: " + instruction);
    }
}
