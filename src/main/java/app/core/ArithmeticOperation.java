package app.core;

public class ArithmeticOperation {
}
