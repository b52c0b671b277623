package app.core;

import java.util.Comparator;

/** The orders the field instructions of one opcode compare in. */
public enum Comparisons implements Comparator<FieldInsnNode> {
    /** By the field, then by the field as declared. */
    BY_FIELD;

    @Override
    public int compare(FieldInsnNode first, FieldInsnNode second) {
        // Ties on owner fall back to ownerCopy; owners must not be null.
        int byField = first.owner.compareTo(second.owner);
        return byField != 0 ? byField : first.ownerCopy.compareTo(second.ownerCopy);
    }
}
