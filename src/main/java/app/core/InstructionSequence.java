package app.core;

public class InstructionSequence {
}
