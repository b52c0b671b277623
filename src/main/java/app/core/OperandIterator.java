package app.core;

public class OperandIterator {
}
