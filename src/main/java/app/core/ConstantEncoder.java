package app.core;

/** Encodes instruction operands that name constant-pool entries. */
public interface ConstantEncoder {
    /** The index of the entry in the pool, added under tag when it is not there yet. */
    int constantIndex(int tag, ConstantEntry entry);

    /** Writes the encoded form of operand. */
    void emit(OperandBase operand, Object encoded);
}
