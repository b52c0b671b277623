package app.core;

/** getstatic: pushes the value of a static field. */
public class GetStaticInsn extends FieldInsnNode {
    public GetStaticInsn(FieldNode2 owner) {
        super(owner);
    }

    public GetStaticInsn(FieldNode2 owner, FieldNode2 ownerCopy) {
        super(owner, ownerCopy);
    }

    @Override
    public int opcode() {
        // 178 is the JVM opcode of getstatic.
        return 178;
    }

    @Override
    public FieldInsnNode withOwner(FieldNode2 owner) {
        // Built with the one-argument constructor from the new owner alone.
        return new GetStaticInsn(owner);
    }
}
