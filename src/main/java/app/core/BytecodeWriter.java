package app.core;

public class BytecodeWriter {
}
