package app.core;

public class InstructionStream {
}
