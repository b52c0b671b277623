package app.core;

public class OperandNamer {
}
