package app.core;

import java.util.List;
import java.util.function.BiConsumer;

/** Writes Kotlin metadata as indented text, one key or list per line. */
public class KmWriter {
    public static final String INDENT = "  ";

    /** Writes "name: value," on its own line at the indent. */
    public static void appendName(StringBuilder builder, String name, String indent) {
        builder.append(indent).append("name: ").append(name).append(",").append(System.lineSeparator());
    }

    /**
     * Writes the items as a list titled by description, one item a line, each by appendItem at the
     * next indent; an empty list is written as description[].
     */
    public static void appendEntry(String indent, String description, StringBuilder builder, List items, BiConsumer appendItem) {
        if (items.isEmpty()) {
            // The empty form gets no newline and no indent.
            builder.append(description).append("[]");
            return;
        }
        builder.append(description).append("[").append(System.lineSeparator());
        for (Object item : items) {
            builder.append(indent).append(INDENT);
            // Each item gets the deeper indent so nested lists line up, and even the last item
            // takes a comma. With indent "" and items a and b: "d[", "  a,", "  b,", "]".
            appendItem.accept(indent + INDENT, item);
            builder.append(",").append(System.lineSeparator());
        }
        // The closing bracket carries no newline; the caller ends the line.
        builder.append(indent).append("]");
    }
}
