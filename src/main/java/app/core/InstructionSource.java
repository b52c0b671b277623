package app.core;

public interface InstructionSource {
}
