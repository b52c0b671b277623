package app.core;

public class ArithmeticInstruction {
}
