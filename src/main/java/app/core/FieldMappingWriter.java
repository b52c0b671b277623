package app.core;

public class FieldMappingWriter {
}
