package app.core;

public class TypeWriterBase {
}
