package app.core;

public class InstructionNode {
}
