package app.core;

public class InstructionSource {
}
