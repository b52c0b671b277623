package app.core;

public class InstructionInput {
}
