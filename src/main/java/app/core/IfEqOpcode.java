/*
 * Describes the IfEq conditional branch: opcode 50, comparison EQ, with operands that may be int,
 * float or object values.
 */
package app.core;

public class IfEqOpcode extends ConditionalBranch {

    public IfEqOpcode(int op0, int b, int addr) {
        super(op0, b, addr);
    }

    /**
     * Decodes the operands through the reader instead of taking them as explicit ints.
     */
    public IfEqOpcode(int op, InstructionReader lineNumberReader) {
        super(op, lineNumberReader);
    }

    @Override
    public final int getOpcode() {
        return 50;
    }

    @Override
    public final CompareOp getPoolReference() {
        return CompareOp.EQ;
    }

    @Override
    public final String getOpName() {
        return "IfEq";
    }

    @Override
    public final ValueKind getPoolKind() {
        return ValueKind.INT_OR_FLOAT_OR_OBJECT;
    }
}
