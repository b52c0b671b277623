package app.core;

/**
 * Prints instructions one per line into a single buffer, which callers also reach as out and text.
 */
public class InsnPrinter {
    public final StringBuilder builder = new StringBuilder();
    /**
     * These are aliases of one builder, so appending through any of them adds to the same text.
     */
    public final StringBuilder out = builder;
    public final StringBuilder text = builder;
    public final NamingLens namer;

    public InsnPrinter(NamingLens namer) {
        this.namer = namer;
    }

    /** Ends the current line, if any text has been printed. */
    public void newLine() {
        // No newline comes before the first line, so the text never starts with a blank line.
        if (builder.length() > 0) {
            builder.append('\n');
        }
    }

    /** Starts a new indented line for the next instruction. */
    public void beginLine() {
        newLine();
        // Every instruction line is indented by four spaces.
        builder.append("    ");
    }

    /** Prints a line of its own. */
    public void printLine(String text) {
        beginLine();
        builder.append(text);
    }

    public String opcodeName(int opcode) {
        return InstructionPrinter.nameOf(opcode);
    }

    public void beginInstruction() {
        beginLine();
    }

    public void startLine() {
        beginLine();
    }

    public void printValue(Object value) {
        builder.append(value);
    }

    /** The letter that load and store instructions of the kind start with: a, i, f, l or d. */
    public static String typePrefix(FrameKind kind) {
        // Only these five kinds have a prefix, and any other kind throws. LONG gives "l", as in
        // lload.
        switch (kind) {
            case OBJECT:
                return "a";
            case INT:
                return "i";
            case FLOAT:
                return "f";
            case LONG:
                return "l";
            case DOUBLE:
                return "d";
            default:
                throw new UnsupportedException("Unexpected type " + kind);
        }
    }

    /** Appends the internal name of a class or array type. */
    public void appendClass(AccessKind type) {
        builder.append(namer.internalName(type));
    }

    public void appendType(AccessKind type) {
        builder.append(namer.typeName(type));
    }

    @Override
    public String toString() {
        // This is the text printed so far, with no trailing newline.
        return builder.toString();
    }
}
