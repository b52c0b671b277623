package app.core;

public class InstructionCursor {
}
