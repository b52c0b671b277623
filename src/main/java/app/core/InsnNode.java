package app.core;

import java.nio.ShortBuffer;

/**
 * A dex instruction of format 20t: the opcode unit, then one code unit holding a signed branch
 * offset relative to the instruction's own address.
 */
public abstract class InsnNode extends BaseInstruction {
    /** The branch offset in code units, relative to this instruction. */
    public int offset;
    /** The address of this instruction in code units. */
    public int entries;

    public InsnNode(Writer2 reader) {
        super(reader, 1);
        this.offset = ArithmeticOp.readShort(reader);
    }

    public InsnNode(int offset) {
        super(1);
        this.offset = offset;
    }

    /** Writes the instruction's code units. */
    public abstract void writeTo(Rewriter method, Rewriter methodEditor, Offsets map, Binding context, Output handle, ShortBuffer content);

    /** Hands the branch target (address plus offset) to the builder. */
    public abstract void adjustOffset(ValueStack builder);

    /** Collects the items the instruction refers to; a branch refers to none. */
    public abstract void resolve(ActionContext context, Frames registers, Output out, Binding binding);

    public abstract int getOpcode();

    /** The operands as they are listed, for a branch its offset. */
    public abstract int[] getOperands();
}
