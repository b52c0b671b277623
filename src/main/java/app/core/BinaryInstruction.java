package app.core;

/**
 * An instruction with two operands, left and right.
 */
public abstract class BinaryInstruction {
    public final SsaValue left;
    public final SsaValue right;

    /**
     * The operands are fixed at construction, and left and right keep their order.
     */
    public BinaryInstruction(SsaValue left, SsaValue right) {
        this.left = left;
        this.right = right;
    }

    public SsaValue left() {
        return left;
    }

    public SsaValue right() {
        return right;
    }
}
