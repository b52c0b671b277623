package app.core;

public class OperandStack {
}
