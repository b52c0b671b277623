package app.core;

public class OperandBase {
}
