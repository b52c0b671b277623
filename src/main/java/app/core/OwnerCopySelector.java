package app.core;

import java.util.function.Function;

/** Picks the second field of a field instruction, the part its spec compares after the owner. */
public final class OwnerCopySelector implements Function<FieldInsnNode, FieldNode2> {
    public static final OwnerCopySelector INSTANCE = new OwnerCopySelector();

    @Override
    public FieldNode2 apply(FieldInsnNode insn) {
        // Returns the field as stored, null included.
        return insn.ownerCopy;
    }
}
