package app.core;

/**
 * Prints instructions one per line into a single buffer, which callers also reach as out and text.
 */
public class InsnPrinter {
    public final StringBuilder builder = new StringBuilder();
    public final StringBuilder out = builder;
    public final StringBuilder text = builder;
    public final NamingLens namer;

    public InsnPrinter(NamingLens namer) {
        this.namer = namer;
    }

    /** Ends the current line, if any text has been printed. */
    public void newLine() {
        if (builder.length() > 0) {
            builder.append('\n');
        }
    }

    /** Starts a new indented line for the next instruction. */
    public void beginLine() {
        newLine();
        builder.append("    ");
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

    public void appendType(TypeItem type) {
        builder.append(type);
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
