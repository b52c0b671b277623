package app.core;

public class BinaryInstruction {
}
