package app.core;

public class OperandSpecs {
}
