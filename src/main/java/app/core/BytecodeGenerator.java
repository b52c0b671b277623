package app.core;

public class BytecodeGenerator {
}
