package app.core;

public class InstructionOutput {
}
