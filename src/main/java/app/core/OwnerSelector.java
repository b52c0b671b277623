package app.core;

import java.util.function.Function;

/** Picks the owner field of a field instruction, the first part its spec compares. */
public final class OwnerSelector implements Function<FieldInsnNode, FieldNode2> {
    public static final OwnerSelector INSTANCE = new OwnerSelector();

    @Override
    public FieldNode2 apply(FieldInsnNode insn) {
        // Returns the field as stored, null included.
        return insn.owner;
    }
}
