package app.core;

/** const-string: loads a string constant into a register (format 21c). */
public class ConstStringInstruction extends BaseInstruction {
    public static final int OPCODE = 0x1a;

    public final int register;
    public final AccessModeHandle string;

    public ConstStringInstruction(int register, AccessModeHandle string) {
        super(0);
        this.register = register;
        this.string = string;
    }

    public int getOpcode() {
        return OPCODE;
    }

    @Override
    public String getName() {
        return "const-string";
    }

    @Override
    public String toString() {
        // Quotes are added around the handle's text; nothing is escaped here.
        return formatOperands("v" + register + ", \"" + string + "\"");
    }
}
