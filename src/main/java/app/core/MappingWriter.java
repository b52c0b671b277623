package app.core;

public class MappingWriter {
}
