package app.core;

/** A stack-machine arithmetic instruction: its opcode and the numeric kind it works on. */
public class StackOpInstruction {
    public final Opcode opcode;
    public final NumericKind type;

    /**
     * Both parts are stored as given; neither is checked for null.
     */
    public StackOpInstruction(Opcode opcode, NumericKind type) {
        this.opcode = opcode;
        this.type = type;
    }
}
