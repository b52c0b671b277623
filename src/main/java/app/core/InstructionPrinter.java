package app.core;

public class InstructionPrinter {
}
