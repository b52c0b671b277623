package app.core;

public class InstructionWriter {
}
