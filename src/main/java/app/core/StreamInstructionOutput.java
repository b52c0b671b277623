package app.core;

public class StreamInstructionOutput {
}
