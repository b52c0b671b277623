package app.core;

/** Encodes one instruction into a code writer: its encoding kind is set first, then write puts it. */
public abstract class InsnEncoder {
    public EncodingKind kind;

    public void setKind(EncodingKind kind) {
        this.kind = kind;
    }

    /** Puts the instruction with the given opcode, its type operand of operandKind encoded as typeEncoding. */
    public abstract void write(AllocationOpcode opcode, ConstantTable constants, OpKind operandKind, TypeEncoding typeEncoding);
}
