/*
 * An instruction with opcode number 12, named MoveResultObject. It has no operands to visit, and
 * when emitted it asks the value stack to add a move-result for the value it holds.
 */
package app.core;

public class MoveResultObjectInsn extends ShortOperandInsn {
    @Override
    public final void visitOperands(Context4 ctx, Frames scope, Environment env, Node3 node) {
    }

    @Override
    public final int getOpcode() {
        return 12;
    }

    @Override
    public final String getName() {
        return "MoveResultObject";
    }

    @Override
    public final void emit(ValueStack stack) {
        // The register comes from the inherited short operand.
        stack.addMoveResult(this.opcode);
    }

    public MoveResultObjectInsn(int opcode) {
        super(opcode);
    }

    public MoveResultObjectInsn(int opcode, ParentInfo operand) {
        super(opcode, operand);
    }
}
