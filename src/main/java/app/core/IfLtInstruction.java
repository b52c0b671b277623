/*
 * Describes the less-than conditional branch instruction: its name, opcode 52, an int pool kind
 * and LT as its pool reference. Construction is left to CompactRegisterInstruction.
 */
package app.core;

public class IfLtInstruction extends CompactRegisterInstruction {
    public IfLtInstruction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public IfLtInstruction(int i, UnitData unitData) {
        super(i, unitData);
    }

    @Override
    public final String getName() {
        return "IfLt";
    }

    @Override
    public final int getOpcode() {
        return 52;
    }

    @Override
    public final PoolKind getPoolKind() {
        return PoolKind.INT;
    }

    @Override
    public final CompareOp getPoolReference() {
        return CompareOp.LT;
    }
}
