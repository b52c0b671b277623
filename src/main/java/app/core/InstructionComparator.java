package app.core;

public class InstructionComparator {
}
