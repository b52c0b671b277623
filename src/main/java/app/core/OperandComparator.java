package app.core;

public class OperandComparator {
}
