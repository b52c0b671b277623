package app.core;

public class InstructionReader {
}
