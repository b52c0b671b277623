package app.core;

/**
 * A dex instruction. kind tells the instruction families apart; source is where it was read from,
 * or null for one that was built.
 */
public abstract class BaseInstruction {
    public final int kind;
    public final Object source;
    /** The instruction's address in code units, counted from the start of its method's code. */
    public int address;

    public BaseInstruction(int kind) {
        this(null, kind);
    }

    public BaseInstruction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /**
     * Whether executing the instruction can throw (an array access, a division, a filled new array);
     * the kinds that can answer true.
     */
    public boolean isWide() {
        return false;
    }

    /** The branch targets, as offsets from this instruction; one that does not branch has none. */
    public int[] getTargets() {
        return new int[0];
    }

    /** Adds the items the instruction refers to; one with register operands only refers to none. */
    public void collectReferences(ActionContext context, Frames frames, Environment environment, Binding node) {
    }

    /** Visits the items the operands refer to; an instruction with register operands only has none. */
    public void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
    }

    /** One listing line: the address right-aligned in 6 columns, the name in 20, then the operands. */
    public String formatLine(String operands) {
        StringBuilder line = new StringBuilder();
        String at = Integer.toString(this.address);
        for (int i = at.length(); i < 6; i++) {
            line.append(' ');
        }
        line.append(at).append(": ").append(getName());
        for (int i = getName().length(); i < 20; i++) {
            line.append(' ');
        }
        return line.append(operands == null ? "" : operands).toString();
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
