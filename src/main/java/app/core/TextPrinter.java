package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Prints what it visits as text: each directive is built in builder and then added to lines.
 */
public class TextPrinter extends Printer {
    public final StringBuilder builder = new StringBuilder();
    public final List<Object> lines = new ArrayList<>();
    public String indent = "  ";
    public String nestedIndent = "    ";

    /** Appends the access flags as a comment ending the line, e.g. "// access flags 0x20". */
    public void appendAccess(int access) {
        builder.append("// access flags 0x").append(Integer.toHexString(access).toUpperCase()).append('\n');
    }

    /** Appends a name of the given kind; kind 0 is an internal name, written as it is. */
    public void appendName(int kind, String name) {
        if (kind == 0) {
            builder.append(name);
        } else if (name != null) {
            builder.append("// signature ").append(name).append('\n');
        }
    }

    /**
     * Starts a new "exports" or "opens" line: the package, then " to" and one target module per
     * line when there are targets, or ";" when there are none.
     */
    public void appendDirective(String keyword, String packaze, int access, String[] modules) {
        builder.setLength(0);
        builder.append(indent).append(keyword).append(packaze);
        boolean targeted = modules != null && modules.length > 0;
        builder.append(targeted ? " to" : ";");
        appendAccess(access);
        if (targeted) {
            for (int i = 0; i < modules.length; i++) {
                builder.append(nestedIndent).append(modules[i]).append(i != modules.length - 1 ? ",\n" : ";\n");
            }
        }
    }

    /** Adds the line being built, if any, to the lines. */
    public void endStatement() {
        if (builder.length() > 0) {
            TextOutput.flush(builder, lines, this);
        }
    }
}
