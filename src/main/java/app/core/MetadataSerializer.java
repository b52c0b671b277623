package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

/** Writes metadata entries as sections of indented "key: value," lines (see MetadataPrinter). */
public class MetadataSerializer {

    /** A section named by typeName whose body the writer writes one level deeper than indent. */
    public static void writeBlock(String indent, String typeName, StringBuilder sb, Consumer<String> writer) {
        // The writer receives the deeper indent, so values it appends sit one level inside the
        // section header.
        MetadataPrinter.appendSection(indent, typeName, sb, writer);
    }

    /** A property type entry: its flags. */
    public static void writeProperty(StringBuilder sb, Cursor3 property, String indent) {
        // A property section holds exactly one value: its flags written as a decimal integer.
        writeBlock(indent, "KmProperty", sb, inner -> MetadataPrinter.appendValue(inner, "flags", sb, Integer.toString(property.flags)));
    }

    /** A style rule: its selector, then each declaration as a value of its own. */
    public static void writeStyle(RawStyle style, StringBuilder sb, String indent) {
        writeBlock(indent, "RawStyle", sb, inner -> {
            MetadataPrinter.appendValue(inner, "selector", sb, style.selectorText);
            // Declarations come out in the map's own iteration order. String.valueOf writes a null
            // key or value as the text "null".
            Iterator it = style.declarations.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry e = (Map.Entry) it.next();
                MetadataPrinter.appendValue(inner, String.valueOf(e.getKey()), sb, String.valueOf(e.getValue()));
            }
        });
    }

    /** A class: its type and its superclass (null for a root class). */
    public static void writeClass(StringBuilder sb, ClassNode node, String indent) {
        writeBlock(indent, "KmClass", sb, inner -> {
            // String.valueOf writes a missing type or superclass as the text "null" rather than
            // failing.
            MetadataPrinter.appendValue(inner, "name", sb, String.valueOf(node.type));
            MetadataPrinter.appendValue(inner, "superName", sb, String.valueOf(node.superName));
        });
    }

    /** How often a call may happen, by the bound's name. */
    public static void writeBound(StringBuilder sb, Bound bound, String indent) {
        // A bound is a single value at the given indent, not a section. Its text is the bound's
        // toString.
        MetadataPrinter.appendValue(indent, "bound", sb, String.valueOf(bound));
    }
}
