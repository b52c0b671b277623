package app.core;

public class OperandReader {
}
