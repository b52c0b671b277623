package app.core;

public interface InstructionOutput {
}
