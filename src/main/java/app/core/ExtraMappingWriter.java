package app.core;

import java.util.function.Consumer;

/** Writes one extra mapping line of a class as an indented line under the class line. */
public class ExtraMappingWriter implements Consumer {
    public final MappingWriter printer;
    public final int kind;

    public ExtraMappingWriter(MappingWriter printer, int kind) {
        this.printer = printer;
        this.kind = kind;
    }

    @Override
    public void accept(Object mapping) {
        // MappingPrinter makes a TextMappingWriter; any other writer throws ClassCastException.
        TextMappingWriter writer = (TextMappingWriter) printer;
        writer.write("    ");
        writer.write(String.valueOf(mapping));
        writer.write("\n");
    }
}
