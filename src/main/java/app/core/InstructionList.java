package app.core;

public class InstructionList {
}
