package app.core;

public class OperandSet {
}
