package app.core;

public class ExtraMappingWriter {
}
