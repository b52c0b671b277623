package app.core;

/**
 * A dex instruction. kind tells the instruction families apart; source is where it was read from,
 * or null for one that was built.
 */
public abstract class BaseInstruction {
    public final int kind;
    public final Object source;

    public BaseInstruction(int kind) {
        this(null, kind);
    }

    public BaseInstruction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Subclasses give the instruction's mnemonic; this falls back to the class name. */
    public String getName() {
        return getClass().getSimpleName();
    }

    /** The instruction's name followed by its operands, e.g. "move/16 v1, v2". */
    public String formatOperands(String operands) {
        return operands.isEmpty() ? getName() : getName() + " " + operands;
    }
}
