package app.core;

public class InstructionContext {
}
