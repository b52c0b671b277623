package app.core;

import java.util.function.Consumer;

/** Writes one field mapping as an indented line under the class line. */
public class FieldMappingWriter implements Consumer {
    public final MappingWriter printer;
    public final int kind;

    public FieldMappingWriter(MappingWriter printer, int kind) {
        this.printer = printer;
        this.kind = kind;
    }

    @Override
    public void accept(Object mapping) {
        // MappingPrinter makes a TextMappingWriter; any other writer throws ClassCastException.
        TextMappingWriter writer = (TextMappingWriter) printer;
        // The four-space indent ties the line to the class line above it.
        writer.write("    ");
        // A null mapping is written as "null" rather than throwing.
        writer.write(String.valueOf(mapping));
        writer.write("\n");
    }
}
