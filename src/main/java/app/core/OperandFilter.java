package app.core;

public class OperandFilter {
}
