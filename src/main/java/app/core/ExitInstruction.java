package app.core;

public class ExitInstruction {
}
