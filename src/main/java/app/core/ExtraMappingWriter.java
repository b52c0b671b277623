package app.core;

/** Writes one extra mapping line of a class as an indented line under the class line, as a field mapping is written. */
public class ExtraMappingWriter extends FieldMappingWriter {
    /**
     * kind is passed unchanged to FieldMappingWriter.
     */
    public ExtraMappingWriter(MappingWriter printer, int kind) {
        super(printer, kind);
    }
}
