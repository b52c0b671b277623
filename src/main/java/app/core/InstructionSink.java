package app.core;

public class InstructionSink {
}
