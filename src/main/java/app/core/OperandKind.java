package app.core;

public class OperandKind {
}
