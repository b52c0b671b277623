package app.core;

public class InstructionBuilder {
}
