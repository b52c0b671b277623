package app.core;

public class InstructionSet {
}
