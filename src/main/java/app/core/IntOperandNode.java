package app.core;

import java.util.Map;

/** An instruction with one int operand, such as bipush, sipush or newarray. */
public class IntOperandNode extends Node4 {
    public int operand;

    public IntOperandNode(int opcode, int operand) {
        super(opcode);
        this.operand = operand;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public void visit(Emitter emitter) {
        emitter.visitIntInsn(kind, operand);
        transform(emitter);
    }

    @Override
    public Node4 copyWith(Map copies) {
        // The operand is a plain int, so nothing is looked up in copies; copyFrom takes over the
        // rest.
        return new IntOperandNode(kind, operand).copyFrom(this);
    }
}
