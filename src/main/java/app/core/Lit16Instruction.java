package app.core;

public class Lit16Instruction {
}
