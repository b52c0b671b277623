package app.core;

/** Encodes an instruction into the writer it was made for; parent is the encoder this one is nested in, or null. */
public class InsnEncoderImpl extends InsnEncoder {
    public final AbstractInsn2 insn;
    public final CodeWriter writer;
    public final InsnEncoder parent;

    public InsnEncoderImpl(AbstractInsn2 insn, CodeWriter writer, InsnEncoder parent) {
        this.insn = insn;
        this.writer = writer;
        this.parent = parent;
    }

    @Override
    public void write(AllocationOpcode opcode, ConstantTable constants, OpKind operandKind, TypeEncoding typeEncoding) {
        switch (opcode) {
            // Only multi-dimensional new array has an encoding here, and insn must then be a
            // MultiANewArrayInsn.
            case MULTI_NEW_ARRAY:
                MultiANewArrayInsn multi = (MultiANewArrayInsn) insn;
                // Only the array type goes through typeEncoding. The dimension count is written as
                // it is.
                writer.visitMultiANewArrayInsn(typeEncoding.encode(multi.arrayType), multi.dimensions);
                return;
            default:
                // Every other opcode fails rather than writing nothing.
                throw new IllegalStateException("no encoding for " + opcode);
        }
    }
}
