package app.core;

/**
 * A conditional jump: it compares its left value with its right one (or with zero, when it has
 * no right value) and goes to the true target when the comparison holds, to the false target
 * otherwise.
 */
public class IfInstruction extends ExitInstruction {
    public final IfType type;
    private final SsaValue left;
    private final SsaValue right;
    private final Block trueTarget;
    private final Block falseTarget;

    public IfInstruction(IfType type, SsaValue left, SsaValue right, Block trueTarget, Block falseTarget) {
        this.type = type;
        this.left = left;
        this.right = right;
        this.trueTarget = trueTarget;
        this.falseTarget = falseTarget;
    }

    public boolean isZeroTest() {
        // A null right value is what marks the comparison with zero.
        return right == null;
    }

    public SsaValue leftValue() {
        return left;
    }

    public SsaValue rightValue() {
        return right;
    }

    public Block trueTarget() {
        return trueTarget;
    }

    public Block falseTarget() {
        return falseTarget;
    }

    /** The block reached when the comparison gives a result of this sign. */
    public Block targetFor(int signum) {
        // For NE, signum -1 or 1 leads to trueTarget and 0 to falseTarget.
        return type.holds(signum) ? trueTarget : falseTarget;
    }

    @Override
    public IfInstruction asIf() {
        return this;
    }
}
