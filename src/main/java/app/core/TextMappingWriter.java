package app.core;

public class TextMappingWriter {
}
