package app.core;

public class InstructionInput implements Writer2 {
}
