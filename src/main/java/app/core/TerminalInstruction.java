package app.core;

public class TerminalInstruction {
}
