package app.core;

public class EmittedInstruction {
}
