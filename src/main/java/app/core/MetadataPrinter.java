package app.core;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Writes Kotlin metadata as indented "key: value," lines. */
public final class MetadataPrinter {
    public static final String INDENT = "  ";
    /**
     * Uses the platform line separator, so the output differs between systems.
     */
    public static final String LINE_SEPARATOR = System.lineSeparator();

    /**
     * appendValue("  ", "flags", sb, "3") writes "  flags: 3," and then a line separator.
     */
    public static void appendValue(String indent, String key, StringBuilder sb, String value) {
        sb.append(indent).append(key).append(": ").append(value).append(",").append(LINE_SEPARATOR);
    }

    /** The value is written by the printer, which is given the current indent. */
    public static void appendBlock(String indent, String key, StringBuilder sb, Consumer<String> printer) {
        sb.append(indent).append(key).append(": ");
        // The printer writes the value into sb, right after "key: ".
        printer.accept(indent);
        sb.append(",").append(LINE_SEPARATOR);
    }

    /** An empty list is written as description[]; each item is written by the printer, one deeper. */
    public static <T> void appendList(String indent, String description, StringBuilder sb, List<T> items, BiConsumer<String, ? super T> printer) {
        if (items.isEmpty()) {
            // Written with no indent and no line end; the caller has already placed it.
            sb.append(description).append("[]");
            return;
        }
        sb.append(description).append("[").append(LINE_SEPARATOR);
        for (T item : items) {
            // Each item goes one level deeper and ends with a comma, the last one too.
            sb.append(indent).append(INDENT);
            printer.accept(indent + INDENT, item);
            sb.append(",").append(LINE_SEPARATOR);
        }
        // The closing bracket goes at the outer indent with no line end; the enclosing block adds
        // the comma.
        sb.append(indent).append("]");
    }

    /** A declaration container (the package part of a file facade): its functions, sorted. */
    public static void appendData(String indent, StringBuilder sb, DeclarationContainer container) {
        new TaggedConsumer(sb, container, 16).accept(indent);
    }

    /** One entry on a line of its own at the indent; a missing entry is written as null. */
    public static void appendEntry(StringBuilder sb, Object entry, String indent) {
        sb.append(indent).append(entry).append(",").append(LINE_SEPARATOR);
    }

    /** A section: the type name, then the body that the printer writes one level deeper. */
    public static void appendSection(String indent, String typeName, StringBuilder sb, Consumer<String> printer) {
        // The type name follows the text already written, with no indent of its own.
        sb.append(typeName).append("{").append(LINE_SEPARATOR);
        printer.accept(indent + INDENT);
        // The closing brace goes at the caller's indent; the caller ends the line.
        sb.append(indent).append("}");
    }

    /** A type as a KmType section; a missing type is written as null. */
    public static void appendType(String indent, StringBuilder sb, MetadataType type) {
        if (type == null) {
            sb.append("null");
            return;
        }
        appendSection(indent, "KmType", sb, new TaggedConsumer(sb, type, 15));
    }

    /** A type argument: its variance (null for the star projection) and its type. */
    public static void appendProjection(String indent, StringBuilder sb, TypeProjection projection) {
        appendSection(indent, "KmTypeProjection", sb, newIndent -> {
            // A star projection has no variance, so it is written as null.
            appendValue(newIndent, "variance", sb, projection.variance == null ? "null" : projection.variance.toString());
            appendBlock(newIndent, "type", sb, nextIndent -> appendType(nextIndent, sb, projection.type));
        });
    }

    /** The upper bound of a flexible type; a missing bound is written as null. */
    public static void appendFlexibleUpperBound(String indent, StringBuilder sb, FlexibleUpperBound bound) {
        if (bound == null) {
            sb.append("null");
            return;
        }
        appendSection(indent, "FlexibleTypeUpperBound", sb, newIndent -> {
            appendValue(newIndent, "typeFlexibilityId", sb, bound.typeFlexibilityId);
            appendBlock(newIndent, "type", sb, nextIndent -> appendType(nextIndent, sb, bound.type));
        });
    }

    /** An expression of a contract effect, with its nested and/or arguments. */
    public static void appendEffectExpression(String indent, StringBuilder sb, EffectExpression expression) {
        appendSection(indent, "KmEffectExpression", sb, newIndent -> {
            // Concatenating with "" turns the int into text.
            appendValue(newIndent, "flags", sb, expression.flags + "");
            appendValue(newIndent, "parameterIndex", sb, expression.parameterIndex + "");
            // A missing constant value is written as null, not omitted.
            appendValue(newIndent, "constantValue", sb, expression.constantValue == null ? "null" : expression.constantValue.toString());
            appendBlock(newIndent, "isInstanceType", sb, nextIndent -> appendType(nextIndent, sb, expression.isInstanceType));
            // Both argument lists may be empty, and an empty one is written as
            // KmEffectExpression[].
            appendBlock(newIndent, "andArguments", sb, nextIndent -> appendList(nextIndent, "KmEffectExpression", sb, expression.andArguments, new ListItemPrinter(sb, 3)));
            appendBlock(newIndent, "orArguments", sb, nextIndent -> appendList(nextIndent, "KmEffectExpression", sb, expression.orArguments, new ListItemPrinter(sb, 3)));
        });
    }
}
