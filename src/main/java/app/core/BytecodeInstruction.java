package app.core;

public class BytecodeInstruction {
}
