package app.core;

public class InstructionListIterator {
}
