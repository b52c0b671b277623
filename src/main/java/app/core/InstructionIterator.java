package app.core;

public class InstructionIterator {
}
