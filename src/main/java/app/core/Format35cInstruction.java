package app.core;

public class Format35cInstruction {
}
