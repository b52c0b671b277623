package app.core;

public class InstructionEffect {
}
