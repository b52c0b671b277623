package app.core;

public class BinaryOpInstruction {
}
