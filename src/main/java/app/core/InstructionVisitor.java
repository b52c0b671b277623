package app.core;

public class InstructionVisitor {
}
