package app.core;

public class InstructionRef {
}
