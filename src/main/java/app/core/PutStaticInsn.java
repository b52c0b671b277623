package app.core;

/** putstatic: stores the value on the stack into a static field. */
public class PutStaticInsn extends FieldInsnNode {
    public PutStaticInsn(FieldNode2 owner) {
        super(owner);
    }

    public PutStaticInsn(FieldNode2 owner, FieldNode2 ownerCopy) {
        super(owner, ownerCopy);
    }

    @Override
    public int opcode() {
        // 179 (0xb3) is the JVM putstatic opcode.
        return 179;
    }

    @Override
    public FieldInsnNode withOwner(FieldNode2 owner) {
        // Uses the one-owner constructor, so no separate owner copy is carried over.
        return new PutStaticInsn(owner);
    }
}
