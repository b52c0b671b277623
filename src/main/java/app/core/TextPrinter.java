package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Prints what it visits as text: each directive is built in builder and then added to lines.
 */
public class TextPrinter extends Printer {
    public final StringBuilder builder = new StringBuilder();
    public final List<Object> lines = new ArrayList<>();
    /**
     * Two spaces before a directive and four before each target module.
     */
    public String indent = "  ";
    public String nestedIndent = "    ";
    /** Number of annotation values printed so far at this level; all but the first get ", ". */
    public int valueCount;

    /** Appends the access flags as a comment ending the line, e.g. "// access flags 0x20". */
    public void appendAccess(int access) {
        // Upper-case hex, with the newline ending the line. For example, 26 prints as "0x1A".
        builder.append("// access flags 0x").append(Integer.toHexString(access).toUpperCase()).append('\n');
    }

    /**
     * Appends a name or descriptor of the given kind. Signatures (kinds 2, 4 and 5) go on a
     * comment line of their own, when there is one; names and descriptors are written as they are.
     */
    public void appendName(int kind, String name) {
        // A null signature writes nothing. A null name of any other kind appends "null".
        if (kind == 2 || kind == 4 || kind == 5) {
            if (name != null) {
                builder.append("// signature ").append(name).append('\n');
            }
        } else {
            builder.append(name);
        }
    }

    public void appendDescriptor(int kind, String descriptor) {
        appendName(kind, descriptor);
    }

    /** Starts the line of the next annotation value: a separator after the first, then "name=". */
    public void startValue(String name) {
        // Clears what the previous value left before this one starts.
        builder.setLength(0);
        // Post-increment, so the first value sees 0 and gets no separator.
        if (valueCount++ > 0) {
            builder.append(", ");
        }
        if (name != null) {
            builder.append(name).append('=');
        }
    }

    /** Adds a nested printer's lines here, followed by the closing text, and returns it. */
    public TextFormatter addNested(String closing) {
        TextFormatter nested = new TextFormatter(null);
        // Stores the nested list object itself, so lines added to it later show up here, before
        // closing.
        lines.add(nested.lines);
        lines.add(closing);
        return nested;
    }

    /** Appends text as a quoted Java string literal, escaping what cannot stand as it is. */
    public static void appendQuoted(StringBuilder out, String text) {
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                out.append("\\n");
            } else if (c == '\r') {
                out.append("\\r");
            } else if (c == '\\') {
                out.append("\\\\");
            } else if (c == '"') {
                out.append("\\\"");
            } else if (c < 0x20 || c > 0x7f) {
                String hex = Integer.toString(c, 16);
                out.append("\\u").append("0000", 0, 4 - hex.length()).append(hex);
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }

    /**
     * Starts a new "exports" or "opens" line: the package, then " to" and one target module per
     * line when there are targets, or ";" when there are none.
     */
    public void appendDirective(String keyword, String packaze, int access, String[] modules) {
        builder.setLength(0);
        builder.append(indent).append(keyword).append(packaze);
        // A null array and an empty one both mean no targets.
        boolean targeted = modules != null && modules.length > 0;
        builder.append(targeted ? " to" : ";");
        // keyword and packaze are joined as given. For example, "exports ", "p", access 0 and no
        // targets give "  exports p;// access flags 0x0".
        appendAccess(access);
        if (targeted) {
            for (int i = 0; i < modules.length; i++) {
                // A comma and newline after each module; the last one closes the directive with
                // ";".
                builder.append(nestedIndent).append(modules[i]).append(i != modules.length - 1 ? ",\n" : ";\n");
            }
        }
    }

    /** Adds the line being built, if any, to the lines. */
    public void endStatement() {
        // An empty builder adds no line, so a second call in a row adds nothing.
        if (builder.length() > 0) {
            TextOutput.flush(builder, lines, this);
        }
    }
}
