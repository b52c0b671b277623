package app.core;

public class VariableWriter {
}
