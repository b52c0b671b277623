package app.core;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Writes Kotlin metadata as indented "key: value," lines. */
public final class MetadataPrinter {
    public static final String INDENT = "  ";
    public static final String LINE_SEPARATOR = System.lineSeparator();

    public static void appendValue(String indent, String key, StringBuilder sb, String value) {
        sb.append(indent).append(key).append(": ").append(value).append(",").append(LINE_SEPARATOR);
    }

    /** The value is written by the printer, which is given the current indent. */
    public static void appendBlock(String indent, String key, StringBuilder sb, Consumer<String> printer) {
        sb.append(indent).append(key).append(": ");
        printer.accept(indent);
        sb.append(",").append(LINE_SEPARATOR);
    }

    /** An empty list is written as description[]; each item is written by the printer, one deeper. */
    public static <T> void appendList(String indent, String description, StringBuilder sb, List<T> items, BiConsumer<String, T> printer) {
        if (items.isEmpty()) {
            sb.append(description).append("[]");
            return;
        }
        sb.append(description).append("[").append(LINE_SEPARATOR);
        for (T item : items) {
            sb.append(indent).append(INDENT);
            printer.accept(indent + INDENT, item);
            sb.append(",").append(LINE_SEPARATOR);
        }
        sb.append(indent).append("]");
    }
}
