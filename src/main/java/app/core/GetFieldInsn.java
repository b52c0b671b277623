package app.core;

/** getfield: replaces the object on the stack by the value of one of its fields. */
public class GetFieldInsn extends FieldInsnNode {
    public GetFieldInsn(FieldNode2 owner) {
        super(owner);
    }

    public GetFieldInsn(FieldNode2 owner, FieldNode2 ownerCopy) {
        super(owner, ownerCopy);
    }

    @Override
    public int opcode() {
        // 180 is the JVM opcode of getfield.
        return 180;
    }

    @Override
    public FieldInsnNode withOwner(FieldNode2 owner) {
        // Built with the one-argument constructor from the new owner alone.
        return new GetFieldInsn(owner);
    }
}
