package app.core;

/**
 * Instruction whose only effect is emitting its register into the value stack; execute does
 * nothing at run time.
 */
public class MoveResultObjectInsn extends ShortOperandInsn {
    @Override
    public final void execute(Context4 ctx, InsnScope scope, Environment env, Node3 node) {
    }

    @Override
    public final int getOutputType() {
        return 12;
    }

    @Override
    public final String name() {
        return "MoveResultObject";
    }

    @Override
    public final void accept(ValueStack stack) {
        // The register comes from the inherited short operand, so it must be set by the
        // constructor that takes an Operand.
        stack.emit(this.register);
    }

    public MoveResultObjectInsn(int opcode) {
        super(opcode);
    }

    public MoveResultObjectInsn(int opcode, Operand operand) {
        super(opcode, operand);
    }
}
