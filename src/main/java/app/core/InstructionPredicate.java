package app.core;

public class InstructionPredicate {
}
