package app.core;

/** A class-file instruction with a type operand (new-array, check-cast, instance-of, ...). */
public interface OperandTypeInsn {
    /**
     * The type the instruction operates on.
     */
    AccessKind getType();

    /** The same instruction with its type operand replaced. */
    AbstractInsn2 withType(AccessKind type);
}
