package app.core;

public class OperandValue {
}
