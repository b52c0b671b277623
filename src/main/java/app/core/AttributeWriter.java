package app.core;

import java.util.function.Consumer;

/**
 * Writes one attribute of a class mapping (extra mapping information, in its serialized form)
 * as a comment line under the class line: "# " then the attribute.
 */
public class AttributeWriter implements Consumer {
    public final MappingWriter printer;
    public final int kind;

    public AttributeWriter(MappingWriter printer, int kind) {
        this.printer = printer;
        this.kind = kind;
    }

    @Override
    public void accept(Object attribute) {
        // MappingPrinter makes a TextMappingWriter; any other writer throws ClassCastException.
        TextMappingWriter writer = (TextMappingWriter) printer;
        writer.write("# ");
        // String.valueOf writes "null" for a null attribute.
        writer.write(String.valueOf(attribute));
        // Each attribute ends its own line.
        writer.write("\n");
    }
}
