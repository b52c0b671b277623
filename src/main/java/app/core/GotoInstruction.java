package app.core;

public class GotoInstruction {
}
