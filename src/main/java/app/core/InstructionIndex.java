package app.core;

public class InstructionIndex {
}
