package app.core;

/** putfield: stores the value on the stack into a field of an object. */
public class PutFieldInsn extends FieldInsnNode {
    public PutFieldInsn(FieldNode2 owner) {
        super(owner);
    }

    public PutFieldInsn(FieldNode2 owner, FieldNode2 ownerCopy) {
        super(owner, ownerCopy);
    }

    @Override
    public int opcode() {
        // 181 (0xb5) is the JVM putfield opcode.
        return 181;
    }

    @Override
    public FieldInsnNode withOwner(FieldNode2 owner) {
        // Uses the one-owner constructor, so no separate owner copy is carried over.
        return new PutFieldInsn(owner);
    }
}
