package app.core;

/** A class-file instruction whose form is chosen by the numeric kind of its operand. */
public class CfTypedInstruction extends CfInstruction {
    /**
     * Final, so the chosen form cannot change after construction.
     */
    public final NumericKind kind;

    public CfTypedInstruction(NumericKind kind) {
        this.kind = kind;
    }
}
