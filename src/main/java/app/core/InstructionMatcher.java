package app.core;

public class InstructionMatcher {
}
