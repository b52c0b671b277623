package app.core;

/**
 * const-string whose string is the name of a definition, known only once names are final
 * (format 21c, the opcode of const-string).
 */
public class SymbolStringInstruction extends BaseInstruction {
    public final int register;
    public final Definition item;

    public SymbolStringInstruction(int register, Definition item) {
        super(0);
        this.register = register;
        this.item = item;
    }

    @Override
    public int getOpcode() {
        return ConstStringInstruction.OPCODE;
    }

    @Override
    public int getLength() {
        // Format 21c takes two code units: the opcode with the register, then a 16-bit string
        // index.
        return 2;
    }

    @Override
    public String getName() {
        return "const-string";
    }

    @Override
    public String toString() {
        // Shows the definition in place of the string, which is known only once names are final.
        return formatOperands("v" + register + ", " + item);
    }
}
