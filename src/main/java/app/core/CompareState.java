package app.core;

/** Compares two instructions of one kind part by part, as their spec names the parts. */
public class CompareState {
    /** Field instructions compare by opcode, then by the field, then by the second field. */
    public int compareFields(FieldInsnNode left, FieldInsnNode right, Comparisons spec) {
        // The opcode is compared first, so instructions group by kind before their fields are
        // compared.
        int result = Integer.compare(left.opcode(), right.opcode());
        if (result == 0) {
            // Owners must not be null; calling compareTo on a null owner throws.
            result = left.owner.compareTo(right.owner);
        }
        if (result == 0) {
            // Reached only when the owners compare equal.
            result = left.ownerCopy.compareTo(right.ownerCopy);
        }
        return result;
    }
}
