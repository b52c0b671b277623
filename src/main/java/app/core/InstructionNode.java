package app.core;

public interface InstructionNode {
}
