package app.core;

/**
 * A one-unit dex instruction with two 4-bit registers (format 12x): the opcode unit holds A in
 * bits 8-11 and B in bits 12-15.
 */
public abstract class TwoNibbleInstruction extends BaseInstruction implements ArithmeticOperation {
    public final byte regA;
    public final byte regB;

    /** An instruction built from its registers; both must fit in four bits. */
    public TwoNibbleInstruction(int regA, int regB) {
        super(1);
        this.regA = (byte) regA;
        this.regB = (byte) regB;
    }

    /** An instruction read from code: high is the opcode unit's high byte, B nibble over A nibble. */
    public TwoNibbleInstruction(int high, Object source) {
        super(source, 1);
        this.regA = (byte) (high & 0xF);
        this.regB = (byte) ((high >> 4) & 0xF);
    }

    public abstract int getOpcode();

    /** Adds the instruction's operation to the IR being built from the method's code. */
    public abstract void emit(ValueStack builder);

    /** Whether executing the instruction may throw; a plain register operation does not. */
    public boolean isFlagged() {
        return false;
    }

    /** Whether executing the instruction may throw, as the unary operations name it. */
    public boolean isSpecial() {
        return false;
    }

    /** The format holds no index operand, so the instruction refers to no pool items. */
    public void collectRefs(ItemCollection items, MappingLens lens, MethodContext context, RewriteContext rewrites) {
    }

    /** The format holds no index operand, so the instruction refers to no pool items. */
    public void collectUses(Context4 context, MethodBody body, Environment environment, Node3 node) {
    }

    /** Format 12x: 1 code unit. */
    @Override
    public int getLength() {
        return 1;
    }

    @Override
    public boolean isSegmentStart() {
        return false;
    }
}
