package app.core;

import java.util.Map;

/** An ldc instruction: the constant it loads (a number, string, type, handle or dynamic constant). */
public class ConstantNode extends Node4 {
    public Object value;

    public ConstantNode(Object value) {
        // 18 is the JVM ldc opcode.
        super(18);
        this.value = value;
    }

    @Override
    public int size() {
        // A fixed size of 9, whatever the constant.
        return 9;
    }

    @Override
    public void visit(Emitter emitter) {
        emitter.visitLdcInsn(value);
        transform(emitter);
    }

    @Override
    public Node4 copyWith(Map copies) {
        // The copy shares the same value object with this node.
        return new ConstantNode(value).copyFrom(this);
    }
}
