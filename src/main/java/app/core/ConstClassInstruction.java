package app.core;

/** const-class: puts the java.lang.Class object of a type into a register (format 21c). */
public class ConstClassInstruction extends BaseInstruction {
    public static final int OPCODE = 0x1c;

    public final int register;
    public final AccessKind type;
    /** Whether the type is kept as named even where compatibility rules would widen it. */
    public final boolean ignoreCompatRules;

    public ConstClassInstruction(int register, AccessKind type, boolean ignoreCompatRules) {
        super(0);
        this.register = register;
        this.type = type;
        this.ignoreCompatRules = ignoreCompatRules;
    }

    @Override
    public int getOpcode() {
        return OPCODE;
    }

    @Override
    public int getLength() {
        // Two 16-bit code units, the size of format 21c.
        return 2;
    }

    @Override
    public String getName() {
        return "const-class";
    }

    @Override
    public String toString() {
        // Prints e.g. "v3, " followed by the type.
        return formatOperands("v" + register + ", " + type);
    }
}
