package app.core;

import java.util.Map;

/** A method call instruction: its opcode, the owner's internal name, the name and descriptor. */
public class MethodCallNode extends Node4 {
    public String owner;
    public String name;
    public String descriptor;
    public boolean isInterface;

    public MethodCallNode(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        super(opcode);
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.isInterface = isInterface;
    }

    public int size() {
        // The same size is given for every opcode, owner and descriptor.
        return 5;
    }

    @Override
    public void visit(Emitter emitter) {
        // The instruction is written before transform runs on the emitter.
        emitter.visitMethodInsn(kind, owner, name, descriptor, isInterface);
        transform(emitter);
    }

    @Override
    public Node4 copyWith(Map copies) {
        // copies is not consulted: the node holds only strings, an int and a flag, so the new node
        // shares them.
        return new MethodCallNode(kind, owner, name, descriptor, isInterface).copyFrom(this);
    }
}
