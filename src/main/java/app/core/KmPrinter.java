package app.core;

/** Prints Kotlin metadata as text: one "name: value" line per entry, and labelled blocks around nested entries. */
public class KmPrinter {
    public static StringBuilder indent(StringBuilder out, int spaces) {
        // A zero or negative count appends nothing.
        for (int i = 0; i < spaces; i++) {
            out.append(' ');
        }
        return out;
    }

    public static void printEntry(StringBuilder out, String name, Object value) {
        // The value goes in through append, so a null value prints as null.
        out.append(name).append(": ").append(value).append('\n');
    }

    public static void printChildren(StringBuilder out, Cursor3 children, String name) {
        printEntry(out, name, children);
    }

    public static void printAnnotation(StringBuilder out, AnnotationNode2 annotation, String name) {
        printEntry(out, name, annotation);
    }

    public static void printElement(StringBuilder out, Element element, String name) {
        printEntry(out, name, element.getName());
    }

    /** Prints "tag: kind {", then what the writer writes, then "}". */
    public static void printBlock(String tag, String kind, StringBuilder out, TypeParamWriter writer) {
        // tag and kind must not hold a newline, or the block header breaks across lines.
        out.append(tag).append(": ").append(kind).append(" {\n");
        // The writer must write into out itself, or its text lands outside the braces.
        writer.write();
        out.append("}\n");
    }
}
