package app.core;

import java.util.Map;

/** An instruction whose operand is a type name: new, anewarray, checkcast, instanceof. */
public class StringOperandNode extends Node4 {
    public String desc;

    public StringOperandNode(int opcode, String desc) {
        super(opcode);
        this.desc = desc;
    }

    @Override
    public int size() {
        // Three bytes: the opcode and a two-byte constant pool index for the type.
        return 3;
    }

    @Override
    public void visit(Emitter emitter) {
        emitter.visitTypeInsn(kind, desc);
        transform(emitter);
    }

    @Override
    public Node4 copyWith(Map copies) {
        return new StringOperandNode(kind, desc).copyFrom(this);
    }
}
