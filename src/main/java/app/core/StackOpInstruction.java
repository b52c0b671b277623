package app.core;

public class StackOpInstruction {
}
