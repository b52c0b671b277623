package app.core;

public class TypeEnvironment {
    /** Text that printBody has written so far. */
    public final StringBuilder out = new StringBuilder();

    /** Prints a function body: one statement a line, indented by the dump options, in braces. */
    public void printBody(DumpOptions options, IrBody body, TypeSystemContext types, ExceptionBlock exceptionBlock) {
        // Appends to out rather than replacing it, so successive bodies accumulate.
        out.append("{\n");
        for (Object statement : body.statements) {
            // Each statement is printed by its toString.
            out.append(options.indent).append(statement).append('\n');
        }
        out.append("}\n");
    }
}
