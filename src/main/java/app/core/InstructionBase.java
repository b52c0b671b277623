package app.core;

public class InstructionBase {
}
