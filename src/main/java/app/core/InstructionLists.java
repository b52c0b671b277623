package app.core;

public class InstructionLists {
}
