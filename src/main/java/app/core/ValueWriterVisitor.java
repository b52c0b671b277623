package app.core;

public class ValueWriterVisitor {
}
