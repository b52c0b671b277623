package app.core;

public class ArithmeticOp {
}
