package app.core;

/** Writes one method mapping as an indented line under the class line, as a field mapping is written. */
public class MethodMappingWriter extends FieldMappingWriter {
    public MethodMappingWriter(MappingWriter printer, int kind) {
        // Adds nothing; all writing comes from FieldMappingWriter.
        super(printer, kind);
    }
}
