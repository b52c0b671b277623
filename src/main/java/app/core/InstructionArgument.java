package app.core;

public class InstructionArgument {
}
