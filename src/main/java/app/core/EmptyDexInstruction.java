package app.core;

public class EmptyDexInstruction {
}
