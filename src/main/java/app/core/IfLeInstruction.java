/*
 * Fixes the name, opcode 55, integer pool kind and LE comparison for one instruction type. Both
 * constructors pass a register index, plus either a RawSource or a literal and an offset,
 * unchanged to CompactRegisterInstruction.
 */
package app.core;

public class IfLeInstruction extends CompactRegisterInstruction {

    public IfLeInstruction(int rx, RawSource literal) {
        super(rx, literal);
    }

    public IfLeInstruction(int rx, int literal, int offset) {
        super(rx, literal, offset);
    }

    @Override
    public final String getName() {
        return "IfLe";
    }

    @Override
    public final int getOpcode() {
        return 55;
    }

    @Override
    public final PoolKind getPoolKind() {
        return PoolKind.INT;
    }

    @Override
    public final CompareOp getPoolReference() {
        return CompareOp.LE;
    }
}
