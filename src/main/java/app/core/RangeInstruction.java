package app.core;

/**
 * A format-3rc instruction whose registers are named as bytes: regB consecutive registers starting
 * at regA.
 */
public abstract class RangeInstruction extends RangeInvokeInstruction {
    public final byte regA;
    public final byte regB;

    public RangeInstruction(int firstRegister, int registerCount, AccessCall reference) {
        super(firstRegister, registerCount, reference);
        // The byte cast keeps the low 8 bits: register 200 is stored as -56.
        this.regA = (byte) firstRegister;
        this.regB = (byte) registerCount;
    }

    /** Read from code: high is the register count, items the section the item index points into. */
    public RangeInstruction(int high, CodeInput input, Object[] items) {
        super(high, input, items);
        // super has already set firstRegister and registerCount, so these copies match the decoded
        // values.
        this.regA = (byte) this.firstRegister;
        this.regB = (byte) this.registerCount;
    }

    /** Tells visitor of the invoked method. */
    public abstract void accept(Visitor3 visitor);
}
